package com.peldatro;

import com.dongh.peldatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookup helpers that read the entries table and return names, grades, scores,
 * descriptions and explanations for a given entry.
 */
public class BaYiShu {

	/**
	 * Each row holds the number text at index 0, its grade at 1 and its explanation at 2;
	 * getBaYiShuMiaoShu also reads indices 3 to 6, so those rows need at least seven columns.
	 */
	private static List<String[]> bg = new ArrayList<String[]>();

	public static String GetBaYiShu(int bgi) {
		return bg.get(bgi)[0].toString();
	}

	/**
     * 获得八一术吉凶
     */
	public static int GetBYSJX(int bgjxi) {
		int shujxStr=0;
		if (bg.get(bgjxi)[1].toString()=="吉") {
			shujxStr=R.drawable.jistar;
		} else if (bg.get(bgjxi)[1].toString()=="半吉") {
			shujxStr=R.drawable.banjistar;
		} else {
			shujxStr=R.drawable.xjistar;
		}
		return shujxStr;
	}
	
	/**
     * 获得八一术解示
     */
	public static String GetBYSJS(int bgjsi) {
		return bg.get(bgjsi)[2].toString();
	}
	
	/**
     * 获得数理吉凶
     */
	public static String getBaYiShuJiXiong(String gb2312) {
		String bayishu;
		if(gb2312!=null&&!"".equals(gb2312.trim())){
			bayishu=new String();
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				// The match is a substring test over every row, with no break, so the last row
				// whose text contains the input wins; with no match the result stays an empty
				// string.
				if(bg.get(i)[0].contains(gb2312)){
					bayishu=bg.get(i)[1].toString();
				}
			}
		}else{
			// Null or blank input is handed back unchanged rather than looked up.
			bayishu=gb2312;
		}
		return bayishu;
	}
	
	/**
     * 获得数理吉凶数
     */
	public static double getBaYiShuJiXiongShu(String gb2312) {
		double jixiongshu=0;
		if(gb2312!=null&&gb2312!=""){
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				// When no row matches, the score stays 0.0, the same as an unfavourable grade.
				if(bg.get(i)[0].contains(gb2312)){
					String baguashu=bg.get(i)[1].toString();
					if(baguashu=="吉"){
						jixiongshu=1.0;
					}else if(baguashu=="半吉"){
						jixiongshu=0.5;
					}
					else{
						jixiongshu=0.0;
					}
				}
			}
		}else{
			return 0.0;
		}
		return jixiongshu;
	}
	
	/**
     * 获得八一术描述
     */
	public static String getBaYiShuMiaoShu(String gb2312) {
		String baguashujieshi,huanhangfu="\r\n";
		if(gb2312!=null&&gb2312!=""){
			// Stays null when no row matches.
			baguashujieshi=null;
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				if(bg.get(i)[0].contains(gb2312)){
					baguashujieshi="数理"+gb2312+"表示："
							+bg.get(i)[2].toString()+"("+bg.get(i)[1].toString()+")"+huanhangfu
							+"基业："
							+bg.get(i)[3].toString()+huanhangfu
							+"家庭："
							+bg.get(i)[4].toString()+huanhangfu
							+"健康："
							+bg.get(i)[5].toString()+huanhangfu
							+"含意："
							+bg.get(i)[6].toString()+huanhangfu;
				}
			}
		}else{
			// Null or empty input is returned as is.
			baguashujieshi=gb2312;
		}
		return baguashujieshi;
	}
	
	/**
     * 获得八一术解示
     */
	public static String getBaYiShuJieShi(String gb2312) {
		String bayishujieshi;
		if(gb2312!=null&&!"".equals(gb2312.trim())){
			bayishujieshi=new String();
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				if(bg.get(i)[0].contains(gb2312)){
					bayishujieshi=bg.get(i)[2].toString();
				}
			}
		}else{
			bayishujieshi=gb2312;
		}
		return bayishujieshi;
	}
	

}
