/*
 * Holds two static lookup tables, one keyed by two-character strings and one by three-character
 * strings, and answers lookups against them. Each row pairs a space-separated key list with a
 * decimal value kept as text. Each put method appends rows to its shared static list and must run
 * before the matching get method. Both get methods do a substring search over every row, and the
 * last matching row decides the result.
 */
package com.peldatro;

import java.util.ArrayList;
import java.util.List;

public class QiangDuBiao {

	// 干支强度表
	private static List<String[]> tgqd = new ArrayList<String[]>();
	/**
	 * Same row layout as tgqd, but its keys have three characters.
	 */
	private static List<String[]> dzqd = new ArrayList<String[]>();

	/**
	 * 天干强度总表列表
	 */
	public static void putTianGanQiangDu() {
		// Appends without clearing, so a second call doubles every row; lookups still return the
		// same values because the duplicates repeat the same numbers in the same order.
		tgqd.add(new String[] { "甲寅 乙寅 丙巳 丁巳 戊巳 己巳 庚申 辛申 戊戌 己戌 壬亥 癸亥 庚丑 辛丑", "1.14", "" });
		tgqd.add(new String[] { "丙寅 丁寅 甲卯 乙卯 丙卯 丁卯 丙午 丁午 戊午 己午 壬申 癸申 庚酉 辛酉 壬酉 癸酉 甲亥 乙亥 甲子 乙子 壬子 癸子", "1.2", "" });
		tgqd.add(new String[] { "戊寅 己寅 丙辰 丁辰 庚巳 辛巳 壬巳 癸巳 甲申 乙申 壬戌 癸戌 甲丑 乙丑", "1.06", "" });
		tgqd.add(new String[] {
				"庚寅 辛寅 壬寅 癸寅 戊卯 己卯 庚卯 辛卯 壬卯 癸卯 甲巳 乙巳 甲午 乙午 庚午 辛午 壬午 癸午 壬未 癸未 丙申 丁申 戊申 己申 甲酉 乙酉 丙酉 丁酉 戊酉 己酉 甲戌 乙戌 丙亥 丁亥 戊亥 己亥 庚亥 辛亥 丙子 丁子 戊子 己子 庚子 辛子 丙丑 丁丑",
				"1", "" });
		tgqd.add(new String[] { "甲辰 乙辰 戊辰 己辰 庚辰 辛辰 丙未 丁未 庚未 辛未 戊丑 己丑 壬丑 癸丑", "1.1", "" });
		tgqd.add(new String[] { "戊未 己未 庚戌 辛戌", "1.16", "" });
		tgqd.add(new String[] { "壬辰 癸辰 甲未 乙未 丙戌 丁戌", "1.04", "" });
	}

	/**
	 * 地支强度总表列表
	 */
	public static void putDiZhiQiangDu() {
		// Values are text, so this row's "1.0" and the stem table's "1" differ as strings but
		// parse to the same number.
		dzqd.add(new String[] { "子癸寅 子癸卯 子癸午 子癸未 卯乙巳 卯乙午 卯乙酉 卯乙戌 午丁申 午丁酉 午丁子 午丁丑 酉辛寅 酉辛卯 酉辛午 酉辛亥 酉辛子",
				"1.0", "" });
		dzqd.add(new String[] { "子癸辰 卯乙未 午丁戌", "1.04", "" });
		dzqd.add(new String[] { "子癸巳 子癸戌 卯乙申 卯乙丑 午丁辰 午丁亥 酉辛巳", "1.06", "" });
		dzqd.add(new String[] { "子癸丑 卯乙辰 午丁未 酉辛辰 酉辛未", "1.1", "" });
		dzqd.add(new String[] { "子癸亥 卯乙寅 午丁巳 酉辛申 酉辛丑", "1.14", "" });
		dzqd.add(new String[] { "酉辛戌", "1.16", "" });
		dzqd.add(new String[] { "子癸申 子癸酉 子癸子 卯乙卯 卯乙亥 卯乙子 午丁寅 午丁卯 午丁午 酉辛酉", "1.2", "" });
		// The space before the closing quote keeps the last key on this line apart from the first
		// key joined on the next line.
		dzqd.add(new String[] { "丑辛寅 丑辛卯 丑辛午 丑辛亥 丑辛子 辰癸寅 辰癸卯 辰癸巳 辰癸午 辰癸未 未乙巳 未乙午 未乙酉 未乙戌 戌丁申 " +
				"戌丁酉 戌丁子 戌丁丑", "0.2", "" });
		dzqd.add(new String[] { "辰癸辰 未乙未 戌丁戌", "0.208", "" });
		dzqd.add(new String[] { "丑辛巳 辰癸戌 未乙申 未乙丑 戌丁辰 戌丁亥", "0.212", "" });
		dzqd.add(new String[] { "丑辛未 辰癸丑 未乙辰 戌丁未", "0.22", "" });
		dzqd.add(new String[] { "丑辛申 丑辛丑 辰癸亥 未乙寅 戌丁巳", "0.228", "" });
		dzqd.add(new String[] { "丑辛辰 ", "0.23", "" });
		dzqd.add(new String[] { "丑辛戌 ", "0.232", "" });
		dzqd.add(new String[] { "辰癸申 辰癸酉 辰癸子 未乙卯 未乙亥 未乙子 戌丁寅 戌丁卯 戌丁午", "0.24", "" });
		dzqd.add(new String[] { "丑辛酉 ", "0.248", "" });
		dzqd.add(new String[] { "丑癸寅 丑癸卯 丑癸午 丑癸未 寅丙申 寅丙酉 寅丙子 寅丙丑 辰乙巳 辰乙午 辰乙酉 辰乙戌 巳庚寅 " +
				"巳庚卯 巳庚巳 巳庚午 未丁申 未丁酉 未丁子 " +
				"未丁丑 申壬寅 申壬卯 申壬午 申壬未 戌辛寅 戌辛卯 戌辛午 戌辛亥 戌辛子 亥甲巳 亥甲午 亥甲酉 亥甲戌", "0.3", "" });
		dzqd.add(new String[] { "丑癸辰 辰乙未 未丁戌 申壬辰 亥甲未", "0.312", "" });
		dzqd.add(new String[] { "丑癸巳 丑癸戌 寅丙辰 寅丙亥 辰乙申 辰乙丑 未丁辰 未丁亥 申壬巳 申壬戌 戌辛巳 亥甲申 亥甲丑",
				"0.318", "" });
		dzqd.add(new String[] { "丑癸丑 寅丙未 辰乙辰 巳庚辰 巳庚未 未丁未 申壬丑 戌辛辰 戌辛未 亥甲辰", "0.33", "" });
		dzqd.add(new String[] { "丑癸亥 寅丙巳 寅丙戌 辰乙寅 巳庚申 巳庚丑 未丁巳 申壬亥 戌辛申 戌辛丑 亥甲寅", "0.342", "" });
		dzqd.add(new String[] { "巳庚戌 戌辛戌", "0.348", "" });
		dzqd.add(new String[] { "丑癸申 丑癸酉 丑癸子 寅丙寅 寅丙卯 寅丙午 辰乙卯 辰乙亥 辰乙子 巳庚酉 巳庚亥 巳庚子 未丁寅 " +
				"未丁卯 未丁午 申壬申 申壬酉 申壬子 戌辛酉 亥甲卯 亥甲亥 亥甲子 ", "0.36", "" });
		dzqd.add(new String[] { "丑己卯 丑己申 丑己酉 丑己亥 丑己子 辰戊卯 辰戊申 辰戊酉 辰戊亥 辰戊子 未己卯 未己申 未己酉 " +
				"未己亥 未己子 戌戊卯 戌戊申 戌戊酉 戌戊亥 戌戊子", "0.5", "" });
		dzqd.add(new String[] { "丑己寅 辰戊寅 未己寅 戌戊寅", "0.53", "" });
		dzqd.add(new String[] { "丑己辰 丑己丑 辰戊辰 辰戊丑 未己辰 未己丑 戌戊辰 戌戊丑", "0.55", "" });
		dzqd.add(new String[] { "丑己巳 丑己戌 辰戊戌 未己巳 未己戌 戌戊巳 戌戊戌", "0.57", "" });
		dzqd.add(new String[] { "丑己未 辰戊未 未己未 戌戊未", "0.58", "" });
		dzqd.add(new String[] { "丑己午 辰戊巳 辰戊午 未己午 戌戊午", "0.6", "" });
		dzqd.add(new String[] { "寅甲巳 寅甲午 寅甲酉 寅甲戌 巳丙申 巳丙酉 巳丙子 巳丙丑 申庚寅 申庚卯 申庚午 申庚亥 申庚子 亥壬寅 " +
				"亥壬卯 亥壬午 亥壬未", "0.7", "" });
		dzqd.add(new String[] { "亥壬戌", "0.724", "" });
		dzqd.add(new String[] { "寅甲未 巳丙戌 亥壬辰", "0.728", "" });
		dzqd.add(new String[] { "寅甲申 寅甲丑 巳丙辰 巳丙亥 申庚巳 亥壬巳", "0.742", "" });
		dzqd.add(new String[] { "寅甲辰 申庚辰 申庚未 亥壬丑", "0.77", "" });
		dzqd.add(new String[] { "寅甲寅 巳丙未 申庚申 申庚丑 亥壬亥", "0.798", "" });
		dzqd.add(new String[] { "申庚戌", "0.812", "" });
		dzqd.add(new String[] { "寅甲卯 寅甲亥 寅甲子 巳丙寅 巳丙卯 巳丙巳 巳丙午 申庚酉 亥壬申 亥壬酉 亥壬子", "0.84", "" });

	}

	/**
	 * Returns "" when nothing matches, including when putTianGanQiangDu has not been called yet. A
	 * null or blank input is returned unchanged.
	 */
	public static String getTianGanQiangDu(String gb2312) {
		String TianGanQiangDu = "";
		// trim is used only for the blank test; a non-blank query is searched untrimmed, so
		// surrounding spaces become part of the substring.
		if (gb2312 != null && !"".equals(gb2312.trim())) {
			TianGanQiangDu = new String();
			int pysize = tgqd.size();
			// No early exit: each match overwrites the result, so a partial query takes the last
			// row containing it. "寅" occurs in the rows valued 1.14, 1.2, 1.06 and 1, and yields
			// "1".
			for (int i = 0; i < pysize; i++) {
				if (tgqd.get(i)[0].contains(gb2312)) {
					TianGanQiangDu = tgqd.get(i)[1].toString();
				}
			}
		} else {
			TianGanQiangDu = gb2312;
		}
		return TianGanQiangDu;
	}

	/**
	 * Same contract as getTianGanQiangDu, over the branch table filled by putDiZhiQiangDu.
	 */
	public static String getDiZhiQiangDu(String gb2312) {
		String DiZhiQiangDu = "";
		if (gb2312 != null && !"".equals(gb2312.trim())) {
			DiZhiQiangDu = new String();
			int pysize = dzqd.size();
			// Example: "癸寅" occurs in 子癸寅 (1.0), 辰癸寅 (0.2) and 丑癸寅 (0.3), so the result is "0.3";
			// the full key 子癸寅 matches only its own row and gives "1.0".
			for (int i = 0; i < pysize; i++) {
				if (dzqd.get(i)[0].contains(gb2312)) {
					DiZhiQiangDu = dzqd.get(i)[1].toString();
				}
			}
		} else {
			DiZhiQiangDu = gb2312;
		}
		return DiZhiQiangDu;
	}
}
