/*
 * Test helpers that reach screens through the real launcher grid and the intents it starts, and
 * that read the newest dialog's message.
 */
package com.belrara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens a screen as a user does: the launcher, then a tap on its grid item. */
final class FromLauncher {
	private FromLauncher() {
	}

	static <T extends Activity> T open(Class<T> type, int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.menugridview);
		// The position is passed as the row id too, matching the launcher's listener, which reads
		// only the position.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return started(main, type);
	}

	static <T extends Activity> T started(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building the target with the captured intent keeps its extras, so the screen sees what
		// the caller sent.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}
}
