package com.belrara;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the tools layout and nothing else.
 */
public class SoftWareActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tools);
	}
}
