/*
 * Generates, rather than lists, the 125 three-element combinations and grades each one from two
 * pair relations, then answers lookups by the three-character key. putSanCaiShu must run before
 * any lookup, or every lookup returns "".
 */
package com.peldatro;

import java.util.ArrayList;
import java.util.List;

public class SanCaiShu {

	// 三才表：{天格人格地格的五行, 吉凶, 解释}
	private static List<String[]> sc = new ArrayList<String[]>();

	// 相生次序：每一行生其后一行，克其后第二行
	private static final String WUXING = "木火土金水";

	// 天格与人格（成功运），依次为比和、天生人、人生天、天克人、人克天
	private static final String[] CHENGGONG = { "天人比和，成功运平稳顺利；", "天格生人格，得长上提携，成功顺遂；",
			"人格生天格，勤勉上进，可望成功；", "天格克人格，常受压制，成功艰难；", "人格克天格，易与长上不和，成功多阻；" };

	// 人格与地格（基础运），依次为比和、人生地、地生人、人克地、地克人
	private static final String[] JICHU = { "人地比和，基础稳固。", "人格生地格，为家人操劳，基础尚安。",
			"地格生人格，得家人部下相助，基础安定。", "人格克地格，基础不稳，家中多摩擦。", "地格克人格，根基动摇，易生变故。" };

	/**
	 * 三才总表列表：125种配置，比和、相生为吉，相克为凶；两处都吉为吉，一处为半吉，都不吉为凶
	 */
	public static void putSanCaiShu() {
		sc.clear();
		for (int tian = 0; tian < 5; tian++) {
			for (int ren = 0; ren < 5; ren++) {
				for (int di = 0; di < 5; di++) {
					int chenggong = getGuanXi(tian, ren);
					int jichu = getGuanXi(ren, di);
					// Codes 0 to 2 (same, or generation in either direction) count as favourable:
					// 木火土 gives codes 1 and 1, so two favourable pairs and 吉.
					int ji = (chenggong < 3 ? 1 : 0) + (jichu < 3 ? 1 : 0);
					sc.add(new String[] {
							"" + WUXING.charAt(tian) + WUXING.charAt(ren) + WUXING.charAt(di),
							ji == 2 ? "吉" : (ji == 1 ? "半吉" : "凶"), CHENGGONG[chenggong] + JICHU[jichu] });
				}
			}
		}
	}

	// 前者对后者的关系：0 比和，1 前生后，2 后生前，3 前克后，4 后克前
	private static int getGuanXi(int qian, int hou) {
		// The offset of hou after qian in the cycle picks the code: offset 1 is qian generating
		// hou, offset 2 qian overcoming hou, offset 3 hou overcoming qian, and offset 4 hou
		// generating qian.
		return new int[] { 0, 1, 3, 4, 2 }[(hou - qian + 5) % 5];
	}

	/**
	 * 获得三才吉凶，如 木火土
	 */
	public static String getSanCaiShuJiXiong(String sancai) {
		return getSanCaiShuLie(sancai, 1);
	}

	/**
	 * 获得三才解释
	 */
	public static String getSanCaiShuJieShi(String sancai) {
		return getSanCaiShuLie(sancai, 2);
	}

	// 取三才所在行的第lie列，没有时返回""
	private static String getSanCaiShuLie(String sancai, int lie) {
		String jieguo = "";
		int pysize = sc.size();
		for (int i = 0; i < pysize; i++) {
			if (sc.get(i)[0].equals(sancai)) {
				jieguo = sc.get(i)[lie];
			}
		}
		return jieguo;
	}
}
