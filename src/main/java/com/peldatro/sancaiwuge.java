/*
 * Converts integers into single Chinese characters through fixed switch tables. A number's last
 * decimal digit picks one of five characters, a month picks one of four, and an hour of the day
 * picks one of twelve. All methods are static and keep no state. The String methods yield "" for
 * any value their switch does not cover, instead of failing.
 */
package com.peldatro;

public class sancaiwuge {

	/**
	 * 获取三才名称
	 * 
	 * @param int tiange 天格数值
	 * @param int renge 人格数值
	 * @param int dige 地格数值
	 * @return String 三才名称
	 */
	public static String GetSanCai(int tiange, int renge, int dige) {
		String sc = "";
		String tiantxt = "";
		String rentxt = "";
		String ditxt = "";

		// Only the last digit counts, in the pairs 1-2, 3-4, 5-6, 7-8 and 9-0; for example 11, 23
		// and 36 give 木, 火 and 土, so the result is 木火土. Java's % keeps the sign, so a negative
		// number gives a negative digit, matches no case and adds nothing, which shortens the
		// result.
		int tian = tiange % 10;
		int ren = renge % 10;
		int di = dige % 10;

		switch (tian) {
		case 0:
			tiantxt = "水";
			break;
		case 1:
			tiantxt = "木";
			break;
		case 2:
			tiantxt = "木";
			break;
		case 3:
			tiantxt = "火";
			break;
		case 4:
			tiantxt = "火";
			break;
		case 5:
			tiantxt = "土";
			break;
		case 6:
			tiantxt = "土";
			break;
		case 7:
			tiantxt = "金";
			break;
		case 8:
			tiantxt = "金";
			break;
		case 9:
			tiantxt = "水";
			break;
		case 10:
			tiantxt = "水";
			break;
		}

		switch (ren) {
		case 0:
			rentxt = "水";
			break;
		case 1:
			rentxt = "木";
			break;
		case 2:
			rentxt = "木";
			break;
		case 3:
			rentxt = "火";
			break;
		case 4:
			rentxt = "火";
			break;
		case 5:
			rentxt = "土";
			break;
		case 6:
			rentxt = "土";
			break;
		case 7:
			rentxt = "金";
			break;
		case 8:
			rentxt = "金";
			break;
		case 9:
			rentxt = "水";
			break;
		case 10:
			rentxt = "水";
			break;

		}

		switch (di) {
		case 0:
			ditxt = "水";
			break;
		case 1:
			ditxt = "木";
			break;
		case 2:
			ditxt = "木";
			break;
		case 3:
			ditxt = "火";
			break;
		case 4:
			ditxt = "火";
			break;
		case 5:
			ditxt = "土";
			break;
		case 6:
			ditxt = "土";
			break;
		case 7:
			ditxt = "金";
			break;
		case 8:
			ditxt = "金";
			break;
		case 9:
			ditxt = "水";
			break;
		case 10:
			ditxt = "水";
			break;
		}

		sc = tiantxt + rentxt + ditxt;

		return sc;
	}

	/**
	 * 获取五格相应的三才
	 * 
	 * @param int sc 相应五格数字
	 * @return String 三才名称
	 */
	public static String GetSanCai(int sc) {
		String sctxt = "";
		// Uses the same digit-to-character pairs as the three-argument overload, applied to one
		// number; for example 17 gives 金.
		int scc = sc % 10;
		switch (scc) {
		case 0:
			sctxt = "水";
			break;
		case 1:
			sctxt = "木";
			break;
		case 2:
			sctxt = "木";
			break;
		case 3:
			sctxt = "火";
			break;
		case 4:
			sctxt = "火";
			break;
		case 5:
			sctxt = "土";
			break;
		case 6:
			sctxt = "土";
			break;
		case 7:
			sctxt = "金";
			break;
		case 8:
			sctxt = "金";
			break;
		case 9:
			sctxt = "水";
			break;
		case 10:
			sctxt = "水";
			break;
		}
		return sctxt;
	}

	/**
	 * 获取吉利数
	 * 
	 * @param int jls 吉利数
	 * @return int 吉利数
	 */
	public static int GetJiLiShu(int jls) {
		// The switch has only a default branch, so every value comes back unchanged.
		int jlsz = jls;
		switch (jls) {
		default:
			jlsz = jls;
			break;
		}
		return jlsz;
	}

	/**
	 * 四季的含义
	 * 
	 * @param int yue 当前的月份
	 * @return String 季节文字
	 */
	public static String GetSiJi(int yue) {
		String sj = "";
		// Months 3-5, 6-8, 9-11 and 12-2 each share one character; any value outside 1-12,
		// including 0, gives "".
		switch (yue) {
		case 1:
			sj = "冬";
			break;
		case 2:
			sj = "冬";
			break;
		case 3:
			sj = "春";
			break;
		case 4:
			sj = "春";
			break;
		case 5:
			sj = "春";
			break;
		case 6:
			sj = "夏";
			break;
		case 7:
			sj = "夏";
			break;
		case 8:
			sj = "夏";
			break;
		case 9:
			sj = "秋";
			break;
		case 10:
			sj = "秋";
			break;
		case 11:
			sj = "秋";
			break;
		case 12:
			sj = "冬";
			break;
		}
		return sj;
	}

	/**
	 * Maps an hour from 0 to 23 to a two-hour block, which works like indexing 子丑寅卯辰巳午未申酉戌亥 with
	 * (shi + 1) / 2 and letting 12 wrap to 子. So 23 and 0 both give 子, and 14 gives 15 / 2 = 7,
	 * which is 未. Any other value gives "".
	 */
	public static String GetShiJian(int shi) {
		String sj = "";
		switch (shi) {
		case 0:
			sj = "子";
			break;
		case 1:
			sj = "丑";
			break;
		case 2:
			sj = "丑";
			break;
		case 3:
			sj = "寅";
			break;
		case 4:
			sj = "寅";
			break;
		case 5:
			sj = "卯";
			break;
		case 6:
			sj = "卯";
			break;
		case 7:
			sj = "辰";
			break;
		case 8:
			sj = "辰";
			break;
		case 9:
			sj = "巳";
			break;
		case 10:
			sj = "巳";
			break;
		case 11:
			sj = "午";
			break;
		case 12:
			sj = "午";
			break;
		case 13:
			sj = "未";
			break;
		case 14:
			sj = "未";
			break;
		case 15:
			sj = "申";
			break;
		case 16:
			sj = "申";
			break;
		case 17:
			sj = "酉";
			break;
		case 18:
			sj = "酉";
			break;
		case 19:
			sj = "戌";
			break;
		case 20:
			sj = "戌";
			break;
		case 21:
			sj = "亥";
			break;
		case 22:
			sj = "亥";
			break;
		case 23:
			sj = "子";
			break;
		}
		return sj;
	}

}
