/*
 * Checks the name evaluation screen for two- and three-character names, its refusals, and the
 * pinyin and number-table helpers it relies on. evaluate types a name, presses the button and
 * returns the element line; text reads any result field.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.peldatro.BaYiShu;
import com.peldatro.Pinyin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XingMingPingCeActivityTest {

	private static String evaluate(XingMingPingCeActivity screen, String name) {
		((EditText) screen.findViewById(R.id.EditText_PingCeXingMing)).setText(name);
		screen.findViewById(R.id.btn_PingCeXingMing).performClick();
		return text(screen, R.id.TextView_PingCeXingMingWuXing);
	}

	private static String text(XingMingPingCeActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void twoAndThreeCharacterNamesFillEveryPart() {
		XingMingPingCeActivity screen = FromLauncher.open(XingMingPingCeActivity.class, 1);
		for (String name : new String[] { "李明", "王梓萱" }) {
			// more is the number of given-name characters, which is how many extra space-separated
			// parts each line must have.
			int more = name.length() - 1;
			assertTrue(evaluate(screen, name).matches("姓名五行：[木火土金水]( [木火土金水]){" + more + "}"));
			assertTrue(text(screen, R.id.TextView_PingCeXingMingBiHua)
					.matches("姓名笔画：" + name.charAt(0) + "\\(\\d+\\)( .\\(\\d+\\)){" + more + "}"));
			assertTrue(text(screen, R.id.TextView_PingCeXingMingPinYin).matches("姓名拼音：\\p{L}+( \\p{L}+){" + more + "}"));
			String[] wuge = text(screen, R.id.TextView_PingCeXingMingWuGe).split("\n");
			// The grid text must split into exactly six lines; the first of them is not checked.
			assertEquals(6, wuge.length);
			// String.split drops trailing empty pieces, so a line like "A。B。" still counts as two
			// parts.
			for (int i = 1; i < wuge.length; i++) {
				// each grid's fixed sentence is followed by its number's explanation
				assertTrue(wuge[i], wuge[i].split("。").length == 2);
			}
			assertTrue(text(screen, R.id.TextView_PingCeXingMingSanCai)
					.matches("\n三才：[木火土金水]{3}\n三才详解：(吉|半吉|凶)\n.+"));
			assertTrue(text(screen, R.id.TextView_PingCeXingMingBaGua).matches("\n六十四卦：.+"));
			assertTrue(text(screen, R.id.TextView_PingCeXingMingBaGuaXiangJie).matches("卦义解释：.+"));
		}
		// 梓 and 萱 are GB2312 level 2
		assertEquals("姓名笔画：王(4) 梓(11) 萱(12)", text(screen, R.id.TextView_PingCeXingMingBiHua));
		// The screen still holds 王梓萱, the last name evaluated in the loop, so its strokes just
		// above and its pinyin here can be checked exactly.
		assertEquals("姓名拼音：wáng zǐ xuān", text(screen, R.id.TextView_PingCeXingMingPinYin));
		// 天格 is the surname's strokes plus one: 5 土, 人格 15 土, 地格 23 火
		assertTrue(text(screen, R.id.TextView_PingCeXingMingSanCai).startsWith("\n三才：土土火\n"));
	}

	@Test
	public void thirdToneIsWrittenWithTheCaron() {
		// pinyin4j gives lĭ, with a breve
		assertEquals("lǐ", Pinyin.getPinyin("李"));
	}

	@Test
	public void namesOfOtherLengthsOrUnknownCharactersAreRefused() {
		XingMingPingCeActivity screen = FromLauncher.open(XingMingPingCeActivity.class, 1);
		evaluate(screen, "王");
		assertEquals("姓氏加名字要求两字或三字！", FromLauncher.dialogMessage());
		// A lone space is refused with the message asking for a name, not with the length message.
		evaluate(screen, " ");
		assertEquals("请输入姓名，姓氏加名字要求两字或三字！", FromLauncher.dialogMessage());
		// 玥 is not in GB2312, so it has no stroke count
		evaluate(screen, "张玥");
		assertEquals("姓名中有字库里没有的字！", FromLauncher.dialogMessage());
	}

	@Test
	public void numberLookUpsMatchTheWholeNumber() {
		BaYiShu.putBaYiShu();
		// row 0 is number 1 and row 7 number 8; a substring test would give row 81's text
		assertEquals(BaYiShu.GetBYSJS(0), BaYiShu.getBaYiShuJieShi("1"));
		assertEquals(BaYiShu.GetBYSJS(7), BaYiShu.getBaYiShuJieShi("8"));
		assertEquals("凶", BaYiShu.getBaYiShuJiXiong("2"));
		// The description is five lines, each ended by \r\n: the number's heading with its grade
		// in brackets, then 基业, 家庭, 健康 and 含意.
		assertTrue(BaYiShu.getBaYiShuMiaoShu("1").matches(
				"数理1表示：.+\\(吉\\)\r\n基业：.+\r\n家庭：.+\r\n健康：.+\r\n含意：.+\r\n"));
	}

	@Test
	public void gradesGiveTheirValueAndStar() {
		BaYiShu.putBaYiShu();
		// Grade values are 1, 0.5 and 0; number 2, graded 凶 in the test above, gives 0.
		assertEquals(1.0, BaYiShu.getBaYiShuJiXiongShu("1"), 0);
		assertEquals(0.5, BaYiShu.getBaYiShuJiXiongShu("30"), 0);
		assertEquals(0.0, BaYiShu.getBaYiShuJiXiongShu("2"), 0);
		// GetBYSJX takes a row index, which is the number minus one: row 29 is number 30, graded
		// 0.5, and it shows the half star.
		assertEquals(R.drawable.jistar, BaYiShu.GetBYSJX(0));
		assertEquals(R.drawable.banjistar, BaYiShu.GetBYSJX(29));
		assertEquals(R.drawable.xjistar, BaYiShu.GetBYSJX(1));
	}
}
