/*
 * Checks that the article list has ten titles and that tapping the third one opens ViewFile with
 * that article's text.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QiMingWenZhangActivityTest {

	@Test
	public void thirdTitleOpensThirdArticle() {
		QiMingWenZhangActivity wenzhang = FromLauncher.open(QiMingWenZhangActivity.class, 4);
		ListView list = (ListView) wenzhang.findViewById(R.id.ListView_MuLu);
		assertEquals(10, list.getAdapter().getCount());
		TextView third = (TextView) list.getAdapter().getView(2, null, list);
		assertEquals("如何为宝宝起名", third.getText().toString());
		third.performClick();
		ViewFile file = FromLauncher.started(wenzhang, ViewFile.class);
		String text = ((TextView) file.findViewById(R.id.view_contents)).getText().toString();
		// The article text must open with its title and a blank line and run past 100 characters,
		// which shows the asset file was read, not just named.
		assertTrue(text, text.startsWith("如何为宝宝起名\n\n") && text.length() > 100);
	}
}
