/*
 * Turns a string into tone-marked pinyin one character at a time, then rewrites third-tone breve
 * vowels as caron vowels.
 */
package com.peldatro;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Pinyin {

	/**
	 * 获得汉字带声调的拼音（多音字取第一个读音），如 王 为 wáng；不是汉字的字符原样返回
	 */
	public static String getPinyin(String hanzi) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setToneType(HanyuPinyinToneType.WITH_TONE_MARK);
		format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
		String pinyin = "";
		try {
			for (int i = 0; i < hanzi.length(); i++) {
				String[] duyin = PinyinHelper.toHanyuPinyinStringArray(hanzi.charAt(i), format);
				// A character without a reading (null), such as a Latin letter, is copied as is;
				// only the first of several readings is kept.
				pinyin += duyin == null ? String.valueOf(hanzi.charAt(i)) : duyin[0];
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// WITH_TONE_MARK 与 WITH_U_UNICODE 是允许的组合，不会到这里
		}
		// pinyin4j 的第三声写作短音符（ă ĕ ĭ ŏ ŭ），拼音的第三声是抑扬符（ǎ ě ǐ ǒ ǔ）
		String duanyin = "ăĕĭŏŭ", shangsheng = "ǎěǐǒǔ";
		for (int i = 0; i < duanyin.length(); i++) {
			// Each breve vowel is replaced by the caron vowel at the same index in the second
			// string, so 李, read lĭ, becomes lǐ.
			pinyin = pinyin.replace(duanyin.charAt(i), shangsheng.charAt(i));
		}
		return pinyin;
	}
}
