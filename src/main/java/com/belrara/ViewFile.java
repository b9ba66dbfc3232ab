package com.belrara;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the text of the asset named by the "fileName" extra.
 */
public class ViewFile extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filebrowser);
		TextView contents = (TextView) findViewById(R.id.view_contents);
		try {
			InputStream is = getAssets().open(getIntent().getExtras().getString("fileName"));
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			// read returns -1 at the end of the asset.
			while ((count = is.read(buffer)) > 0) {
				bos.write(buffer, 0, count);
			}
			is.close();
			// Decoding only once the whole asset has been read keeps intact a UTF-8 character that
			// is split across two 8192-byte reads.
			contents.setText(bos.toString("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
