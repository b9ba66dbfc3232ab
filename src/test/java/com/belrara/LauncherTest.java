/*
 * Checks the launcher grid cell by cell, both its label and the activity its tap starts, and
 * checks that the software screen's text mentions naming.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void eachGridItemStartsItsScreen() {
		// Both arrays must match the launcher's own, entry for entry, because the test walks them
		// by the same index as the grid.
		String[] texts = { "起名", "姓名评测", "汉字五行", "康熙字典", "起名文章", "精品软件", "软件介绍" };
		Class<?>[] screens = { QiMingActivity.class, XingMingPingCeActivity.class, HanZiWuXingActivity.class,
				KangXiZiDianActivity.class, QiMingWenZhangActivity.class, LayerSanActivity.class,
				SoftWareActivity.class };
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.menugridview);
		assertEquals(texts.length, grid.getAdapter().getCount());
		for (int i = 0; i < texts.length; i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			assertEquals(texts[i], ((TextView) item.findViewById(R.id.MenuItemText)).getText().toString());
			grid.performItemClick(item, i, i);
			// Reading the next started intent after each tap checks that tap alone, so cell i must
			// start screens[i].
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
		}
	}

	@Test
	public void softwareScreenShowsWhatTheAppOffers() {
		SoftWareActivity software = FromLauncher.open(SoftWareActivity.class, 6);
		View content = software.findViewById(android.R.id.content);
		// The test assumes that the screen's content view holds a TextView as its first child, and
		// reads that view's text.
		String text = ((TextView) ((android.view.ViewGroup) content).getChildAt(0)).getText().toString();
		assertTrue(text, text.contains("起名"));
	}
}
