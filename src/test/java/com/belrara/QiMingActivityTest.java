/*
 * Drives the naming screen through to its result screen and checks the names, their list rows, the
 * detail dialog, the refusals for a bad surname and the score formula. name() and checkNames share
 * the flow: fill the form, start the result screen, then inspect its extras, its rows and its
 * first dialog.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.peldatro.BaYiShu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class QiMingActivityTest {

	/**
	 * sex and zishu are radio button ids, for example R.id.rb_man and R.id.rb_san.
	 */
	private static QiMingJieGuoActivity name(String xing, int sex, int zishu) {
		QiMingActivity qiming = FromLauncher.open(QiMingActivity.class, 0);
		((EditText) qiming.findViewById(R.id.EditText_XingShi)).setText(xing);
		((RadioButton) qiming.findViewById(sex)).setChecked(true);
		((RadioButton) qiming.findViewById(zishu)).setChecked(true);
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		return FromLauncher.started(qiming, QiMingJieGuoActivity.class);
	}

	private static void checkNames(QiMingJieGuoActivity jieguo, String xing, int length, String tian) {
		ArrayList<?> names = jieguo.getIntent().getExtras().getParcelableArrayList("mingzilist");
		// A set of the same size as the list proves that the names are all distinct.
		assertEquals(names.size(), new HashSet<Object>(names).size());
		for (Object name : names) {
			assertTrue(name.toString(), name.toString().startsWith(xing) && name.toString().length() == length);
		}
		ListView list = (ListView) jieguo.findViewById(R.id.ListView_xmlistResult);
		assertTrue(list.getCount() > 0);
		for (int i = 0; i < list.getCount(); i++) {
			HashMap<?, ?> item = (HashMap<?, ?>) list.getItemAtPosition(i);
			assertTrue(names.contains(item.get("name")));
			assertTrue(item.get("pinyin").toString().matches("\\p{L}+"));
			String fenshu = item.get("fenshu").toString();
			// The score must be whole digits followed by 分, and strictly above 60.
			assertTrue(fenshu.matches("\\d+分") && Integer.parseInt(fenshu.replace("分", "")) > 60);
			assertTrue(item.get("wuxing").toString().matches("五行：[木火土金水]{" + length + "}"));
			// The sancai text must begin with the expected 天格 element tian, followed by two more
			// elements.
			assertTrue(item.get("sancai").toString().matches("三才：" + tian + "[木火土金水]{2}"));
		}
		list.performItemClick(null, 0, 0);
		// (?s) lets .+ run across line breaks, so each part may span several lines.
		assertTrue(FromLauncher.dialogMessage().matches("(?s)\n姓名笔画：.+\n三才：" + tian + ".+\n卦义解释：.+"));
	}

	@Test
	public void threeCharacterBoysNames() {
		// 天格 is the surname's 4 strokes plus one: 5, 土
		checkNames(name("王", R.id.rb_man, R.id.rb_san), "王", 3, "土");
	}

	@Test
	public void twoCharacterGirlsNames() {
		// with no external storage the score table is still there
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/nonexistent/sdcard"));
		// 赵 has 9 strokes: its 天格 10 is 凶 and 水, and the 外格 2 of every two-character name is 凶
		checkNames(name("赵", R.id.rb_woman, R.id.rb_liang), "赵", 2, "水");
	}

	@Test
	public void surnameMustBeOneKnownCharacter() {
		QiMingActivity qiming = FromLauncher.open(QiMingActivity.class, 0);
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		assertEquals("姓氏是必填项！", FromLauncher.dialogMessage());
		((EditText) qiming.findViewById(R.id.EditText_XingShi)).setText("王李");
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		assertEquals("只能输入一个汉字！", FromLauncher.dialogMessage());
		((EditText) qiming.findViewById(R.id.EditText_XingShi)).setText("W");
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		assertEquals("字库里没有这个字！", FromLauncher.dialogMessage());
		// None of the three refusals may start the result screen.
		assertNull(shadowOf(qiming).getNextStartedActivity());
	}

	/**
	 * Averages the grade of each grid number and scales it to a whole percentage: grades 1, 0.5, 0
	 * and 1 sum to 2.5, which over 4 grids is 0.625, times 100 is 62.5, and rounds to 63.
	 */
	private static int mean(int... grids) {
		double sum = 0;
		for (int grid : grids) {
			sum += BaYiShu.getBaYiShuJiXiongShu(String.valueOf(grid));
		}
		return (int) Math.round(sum / grids.length * 100);
	}

	@Test
	public void scoreIsTheMeanGradeOfFourGrids() {
		QiMingJieGuoActivity jieguo = name("王", R.id.rb_man, R.id.rb_san);
		// 天格 is left out. strokes 7, 6: 人 13, 地 7, 外 2, 总 13
		assertEquals(mean(13, 7, 2, 13), jieguo.getAllData("7", "6", "null"));
		// strokes 4, 3, 8: 人 7, 地 11, 外 9, 总 15
		assertEquals(mean(7, 11, 9, 15), jieguo.getAllData("4", "3", "8"));
	}
}
