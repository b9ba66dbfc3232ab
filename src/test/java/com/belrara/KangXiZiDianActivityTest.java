/*
 * Checks the dictionary screen: one character loads its lookup page in the web view, while other
 * input raises a dialog and loads nothing. Each test gets a fresh screen opened from launcher cell
 * 3.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KangXiZiDianActivityTest {
	private KangXiZiDianActivity zidian;
	private WebView webView;

	@Before
	public void open() {
		zidian = FromLauncher.open(KangXiZiDianActivity.class, 3);
		webView = (WebView) zidian.findViewById(R.id.jieshiwebview);
	}

	private void lookUp(String hanzi) {
		((EditText) zidian.findViewById(R.id.EditText_HanZiChaXun)).setText(hanzi);
		zidian.findViewById(R.id.btn_hanzichaxun).performClick();
	}

	@Test
	public void oneCharacterLoadsItsDictionaryPage() {
		lookUp("王");
		// The character is appended to the query unencoded, as the wd parameter.
		assertEquals("http://dict.baidu.com/s?wd=王", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void emptyOrLongerInputIsRefused() {
		lookUp("");
		assertEquals("请输入汉字，只能输入一个汉字！", FromLauncher.dialogMessage());
		lookUp("王李");
		assertEquals("只能输入一个汉字！", FromLauncher.dialogMessage());
		// Null means the web view never loaded any page across both refusals.
		assertNull(shadowOf(webView).getLastLoadedUrl());
	}
}
