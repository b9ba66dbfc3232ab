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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class QiMingActivityTest {

	private static QiMingJieGuoActivity name(String xing, int sex, int zishu) {
		QiMingActivity qiming = FromLauncher.open(QiMingActivity.class, 0);
		((EditText) qiming.findViewById(R.id.EditText_XingShi)).setText(xing);
		((RadioButton) qiming.findViewById(sex)).setChecked(true);
		((RadioButton) qiming.findViewById(zishu)).setChecked(true);
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		return FromLauncher.started(qiming, QiMingJieGuoActivity.class);
	}

	private static void checkNames(QiMingJieGuoActivity jieguo, String xing, int length) {
		ArrayList<?> names = jieguo.getIntent().getExtras().getParcelableArrayList("mingzilist");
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
			assertTrue(fenshu.matches("\\d+分") && Integer.parseInt(fenshu.replace("分", "")) > 60);
			assertTrue(item.get("wuxing").toString().matches("五行：[木火土金水]{" + length + "}"));
			assertTrue(item.get("sancai").toString().matches("三才：[木火土金水]{3}"));
		}
		list.performItemClick(null, 0, 0);
		assertTrue(FromLauncher.dialogMessage().matches("(?s)\n姓名笔画：.+\n卦义解释：.+"));
	}

	@Test
	public void threeCharacterBoysNames() {
		checkNames(name("王", R.id.rb_man, R.id.rb_san), "王", 3);
	}

	@Test
	public void twoCharacterGirlsNames() {
		// 赵 has 9 strokes: its 天格 10 is 凶, and so is the 外格 2 of every two-character name
		checkNames(name("赵", R.id.rb_woman, R.id.rb_liang), "赵", 2);
	}

	@Test
	public void surnameMustBeOneCharacter() {
		QiMingActivity qiming = FromLauncher.open(QiMingActivity.class, 0);
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		assertEquals("姓氏是必填项！", FromLauncher.dialogMessage());
		((EditText) qiming.findViewById(R.id.EditText_XingShi)).setText("王李");
		qiming.findViewById(R.id.btn_qimingzi).performClick();
		assertEquals("只能输入一个汉字！", FromLauncher.dialogMessage());
		assertNull(shadowOf(qiming).getNextStartedActivity());
	}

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
