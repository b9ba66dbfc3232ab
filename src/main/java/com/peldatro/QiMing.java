/*
 * Draws random names from a fixed pool of boys' or girls' characters, optionally filtered to one
 * five-element class, and returns distinct surname-plus-given-name strings.
 */
package com.peldatro;

import java.util.ArrayList;
import java.util.Random;

public class QiMing {

	// 起名用字，男孩一组，女孩一组，每个字都在笔画表和五行表中
	private static final String NAN = "浩宇轩杰博文俊明涛鹏辉建强伟哲豪志翔峰磊斌晨阳海龙飞凯瑞泽鸣天宏健成德嘉华勇超";
	private static final String NV = "雅静丽芳娜颖琳欣雪梅慧佳敏玲晶燕莉蕾萍悦洁雨月兰菲瑶霞琴莹彤红娟秀美玉春婉露清";

	/**
	 * 随机起名：sex "1" 为男、"0" 为女；zishu "2" 为两字、"3" 为三字；wuxing 为名字用字须有的五行，"" 为不限。
	 * 返回最多100个互不相同的姓名
	 */
	public static ArrayList<String> generateName(String xing, String sex, String zishu, String wuxing) {
		String zi = "1".equals(sex) ? NAN : NV;
		if (!"".equals(wuxing)) {
			WuXing.putWuXing();
		}
		String ziku = "";
		for (int i = 0; i < zi.length(); i++) {
			String z = zi.substring(i, i + 1);
			if ("".equals(wuxing) || wuxing.equals(WuXing.getWuXing(z))) {
				ziku += z;
			}
		}
		// Any zishu other than "2" means two given-name characters.
		int mingshu = "2".equals(zishu) ? 1 : 2;
		// 用字组合数不到100时，只起出全部组合
		int zuiduo = (int) Math.min(100, Math.pow(ziku.length(), mingshu));
		ArrayList<String> xmList = new ArrayList<String>();
		Random random = new Random();
		while (xmList.size() < zuiduo) {
			String xm = xing;
			for (int i = 0; i < mingshu; i++) {
				xm += ziku.charAt(random.nextInt(ziku.length()));
			}
			if (!xmList.contains(xm)) {
				xmList.add(xm);
			}
		}
		return xmList;
	}
}
