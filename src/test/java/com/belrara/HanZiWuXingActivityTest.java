/*
 * Checks the character-element screen through the launcher: one character in gives its element and
 * explanation, a chosen element lists its characters, and bad input raises a dialog. Two tests
 * call the WuXing and BiHua tables directly after loading them.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.peldatro.BiHua;
import com.peldatro.WuXing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HanZiWuXingActivityTest {

	private static String text(HanZiWuXingActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void showsElementOfCharacterAndCharactersOfElement() {
		// Grid position 2 is the 汉字五行 cell.
		HanZiWuXingActivity screen = FromLauncher.open(HanZiWuXingActivity.class, 2);
		((EditText) screen.findViewById(R.id.EditText_HanZiWuXing)).setText("林");
		screen.findViewById(R.id.btn_hanziwuxing).performClick();
		assertEquals("五行：木", text(screen, R.id.TextView_wuxing));
		assertTrue(text(screen, R.id.TextView_hanziwuxingjieshi).matches("解释：.+"));

		((Spinner) screen.findViewById(R.id.Spinner_WuXing)).setSelection(4);
		// The test relies on spinner position 4, selected just above, being an element whose
		// characters include 江 and 河 but not 林.
		screen.findViewById(R.id.btn_wuxingtext).performClick();
		String hanzi = text(screen, R.id.TextView_wuxinghanzi);
		assertTrue(hanzi.startsWith("五行汉字："));
		assertTrue(hanzi.contains("江") && hanzi.contains("河") && !hanzi.contains("林"));
	}

	@Test
	public void emptyOrLongerInputIsRefused() {
		HanZiWuXingActivity screen = FromLauncher.open(HanZiWuXingActivity.class, 2);
		screen.findViewById(R.id.btn_hanziwuxing).performClick();
		// Empty input gets the longer message; more than one character gets the shorter one below.
		assertEquals("请输入汉字，只能输入一个汉字！", FromLauncher.dialogMessage());
		((EditText) screen.findViewById(R.id.EditText_HanZiWuXing)).setText("林木");
		screen.findViewById(R.id.btn_hanziwuxing).performClick();
		assertEquals("只能输入一个汉字！", FromLauncher.dialogMessage());
		// Neither refusal writes a result, so the element field keeps its empty text.
		assertEquals("", text(screen, R.id.TextView_wuxing));
	}

	@Test
	public void elementByRadicalElseByReading() {
		// The table must be loaded before getWuXing is asked.
		WuXing.putWuXing();
		// 王: radical 玉 (96), read wáng, which alone would give 土
		assertEquals("金", WuXing.getWuXing("王"));
		// 小: radical 小 (42) is not listed, so its reading xiǎo decides
		assertEquals("金", WuXing.getWuXing("小"));
		// 鑫: GB2312 level 2, radical 金 (167)
		assertEquals("金", WuXing.getWuXing("鑫"));
	}

	@Test
	public void strokesOfCharacterInAndOutsideTheTable() {
		BiHua.putBiHua();
		assertEquals("4", BiHua.getBiHuaShu("王"));
		assertEquals("王(4)", BiHua.getBiHuaHan("王"));
		// 鑫 is GB2312 level 2; 玥 is outside GB2312
		assertEquals("24", BiHua.getBiHuaShu("鑫"));
		// A character missing from the stroke table gives the empty string, not an error.
		assertEquals("", BiHua.getBiHuaShu("玥"));
	}
}
