/*
 * Holds the sixty-four hexagram table in a static list and answers name and explanation lookups by
 * a two-digit key. putBaGua must run first: until then the list is empty and every lookup returns
 * the empty string. Both public getters share one scan that picks a column from the matching row.
 */
package com.peldatro;

import java.util.ArrayList;
import java.util.List;

public class BaGua {

	// 六十四卦表：{上卦数+下卦数, 卦名, 解释}，卦数为 乾1 兑2 离3 震4 巽5 坎6 艮7 坤8
	private static List<String[]> bg = new ArrayList<String[]>();

	/**
	 * 六十四卦总表列表
	 */
	public static void putBaGua() {
		// Clearing first lets putBaGua be called again without doubling the rows; a second call
		// rebuilds the same 64 entries.
		bg.clear();
		// Rows go in ascending key order with the upper trigram number as the tens digit, so the
		// eight rows starting with 1 share the upper trigram 乾 and differ only in the lower one.
		bg.add(new String[] { "11", "乾为天", "刚健中正，自强不息，宜积极进取。" });
		bg.add(new String[] { "12", "天泽履", "如履虎尾，谨慎行事，可保平安。" });
		bg.add(new String[] { "13", "天火同人", "与人和同，团结协力，诸事可成。" });
		bg.add(new String[] { "14", "天雷无妄", "顺其自然，不可妄为，守正得福。" });
		bg.add(new String[] { "15", "天风姤", "不期而遇，防小人近身，宜守正道。" });
		bg.add(new String[] { "16", "天水讼", "争讼不和，宜忍让和解，不宜强争。" });
		bg.add(new String[] { "17", "天山遁", "时运未至，宜退守隐忍，静待时机。" });
		bg.add(new String[] { "18", "天地否", "上下不通，闭塞不顺，宜韬光养晦。" });
		bg.add(new String[] { "21", "泽天夬", "果断决策，除旧布新，但需防冒进。" });
		bg.add(new String[] { "22", "兑为泽", "和悦喜乐，以诚待人，人缘和顺。" });
		bg.add(new String[] { "23", "泽火革", "变革更新，去旧迎新，顺时而变。" });
		bg.add(new String[] { "24", "泽雷随", "随机应变，择善而从，可得吉利。" });
		bg.add(new String[] { "25", "泽风大过", "负担过重，宜量力而行，慎防失衡。" });
		bg.add(new String[] { "26", "泽水困", "困顿穷厄，守志不移，终可脱困。" });
		bg.add(new String[] { "27", "泽山咸", "感应相通，两情相悦，宜诚心相待。" });
		bg.add(new String[] { "28", "泽地萃", "群英荟萃，众人相聚，宜广结善缘。" });
		bg.add(new String[] { "31", "火天大有", "丰收富有，光明盛大，宜持盈保泰。" });
		bg.add(new String[] { "32", "火泽睽", "意见相背，宜求同存异，小事可成。" });
		bg.add(new String[] { "33", "离为火", "光明附丽，依正而行，前途光明。" });
		bg.add(new String[] { "34", "火雷噬嗑", "障碍当前，需果断清除，方能通达。" });
		bg.add(new String[] { "35", "火风鼎", "鼎新立业，稳重可靠，事业有成。" });
		bg.add(new String[] { "36", "火水未济", "事未完成，尚需努力，终有成功之日。" });
		bg.add(new String[] { "37", "火山旅", "羁旅在外，宜谨慎谦和，不宜久留。" });
		bg.add(new String[] { "38", "火地晋", "旭日东升，步步高升，前程光明。" });
		bg.add(new String[] { "41", "雷天大壮", "声势强盛，宜守正道，勿恃强妄动。" });
		bg.add(new String[] { "42", "雷泽归妹", "时机未当，宜守本分，不宜急进。" });
		bg.add(new String[] { "43", "雷火丰", "丰盛之时，宜居安思危，防盛极而衰。" });
		bg.add(new String[] { "44", "震为雷", "震动惊惧，临事不乱，可转危为安。" });
		bg.add(new String[] { "45", "雷风恒", "恒久不变，持之以恒，可得长久。" });
		bg.add(new String[] { "46", "雷水解", "困难得解，宜把握时机，化险为夷。" });
		bg.add(new String[] { "47", "雷山小过", "小有过越，宜小不宜大，谨慎为上。" });
		bg.add(new String[] { "48", "雷地豫", "安乐愉悦，顺时而动，宜早作准备。" });
		bg.add(new String[] { "51", "风天小畜", "蓄积未足，宜耐心积累，以待时机。" });
		bg.add(new String[] { "52", "风泽中孚", "诚信为本，内心诚实，可得人信任。" });
		bg.add(new String[] { "53", "风火家人", "家道和顺，各守其分，家庭兴旺。" });
		bg.add(new String[] { "54", "风雷益", "损上益下，得益之时，宜积极行动。" });
		bg.add(new String[] { "55", "巽为风", "谦逊柔顺，随风而入，宜顺势而为。" });
		bg.add(new String[] { "56", "风水涣", "人心涣散，宜凝聚人心，化解离散。" });
		bg.add(new String[] { "57", "风山渐", "循序渐进，稳步发展，终可有成。" });
		bg.add(new String[] { "58", "风地观", "观察审视，以德服人，宜修身自省。" });
		// Key 62 reads as upper 坎, number 6, over lower 兑, number 2, by the numbering in the field
		// comment, which gives 水泽节.
		bg.add(new String[] { "61", "水天需", "等待时机，耐心守候，终可如愿。" });
		bg.add(new String[] { "62", "水泽节", "节制有度，适可而止，可保亨通。" });
		bg.add(new String[] { "63", "水火既济", "事已成就，宜守成防变，慎始善终。" });
		bg.add(new String[] { "64", "水雷屯", "万事开头难，宜坚定意志，渐可亨通。" });
		bg.add(new String[] { "65", "水风井", "井养不穷，修身立德，可惠及他人。" });
		bg.add(new String[] { "66", "坎为水", "重重险阻，守信不渝，可出险境。" });
		bg.add(new String[] { "67", "水山蹇", "行路艰难，宜知难而止，求助于人。" });
		bg.add(new String[] { "68", "水地比", "亲密比和，团结互助，诸事顺利。" });
		bg.add(new String[] { "71", "山天大畜", "厚积薄发，蓄德养贤，可成大事。" });
		bg.add(new String[] { "72", "山泽损", "减损己利，诚心付出，终得回报。" });
		bg.add(new String[] { "73", "山火贲", "文饰美化，重内在本质，勿只求外表。" });
		bg.add(new String[] { "74", "山雷颐", "颐养身心，慎言节食，自求正道。" });
		bg.add(new String[] { "75", "山风蛊", "积弊已久，宜整治革新，拨乱反正。" });
		bg.add(new String[] { "76", "山水蒙", "启蒙求学，虚心受教，可开智慧。" });
		bg.add(new String[] { "77", "艮为山", "动静有时，适可而止，宜稳重自守。" });
		bg.add(new String[] { "78", "山地剥", "剥落衰退，宜顺势而止，静待转机。" });
		bg.add(new String[] { "81", "地天泰", "天地交泰，上下和顺，万事亨通。" });
		bg.add(new String[] { "82", "地泽临", "居上临下，宽厚待人，事业可兴。" });
		bg.add(new String[] { "83", "地火明夷", "光明受损，宜隐忍自守，韬光养晦。" });
		bg.add(new String[] { "84", "地雷复", "一阳来复，重新开始，渐入佳境。" });
		bg.add(new String[] { "85", "地风升", "步步上升，积小成大，前途看好。" });
		bg.add(new String[] { "86", "地水师", "兴师动众，用人得当，可获成功。" });
		bg.add(new String[] { "87", "地山谦", "谦虚退让，谦受其益，吉无不利。" });
		bg.add(new String[] { "88", "坤为地", "柔顺厚德，包容万物，宜随顺而行。" });
	}

	/**
	 * 获得卦名，如 "38" 为 火地晋
	 */
	public static String getBaGua(String gb2312) {
		// Column 1 is the name: "11" gives 乾为天, while an unknown key such as "19" or "9" gives "".
		return getBaGuaLie(gb2312, 1);
	}

	/**
	 * 获得卦义解释
	 */
	public static String getBaGuaJieShi(String gb2312) {
		// Column 2 is the explanation; it shares the same lookup, so a missing key again gives "".
		return getBaGuaLie(gb2312, 2);
	}

	// 取卦数所在行的第lie列，没有时返回""
	private static String getBaGuaLie(String gb2312, int lie) {
		// Starts as the empty string so that a key with no row, or an empty table, yields ""
		// rather than null.
		String bagua = "";
		int pysize = bg.size();
		for (int i = 0; i < pysize; i++) {
			// Matching is whole-string equality against column 0, so "1" does not match "11" and a
			// null key matches nothing; the scan visits every row and keeps the last match, which
			// with unique keys is the only one.
			if (bg.get(i)[0].equals(gb2312)) {
				bagua = bg.get(i)[lie];
			}
		}
		return bagua;
	}
}
