/*
 * Opens a web dictionary page for a single character in an embedded WebView. On each click,
 * validate checks that the input box holds exactly one UTF-16 unit. If it does, the raw text is
 * appended as the wd query parameter of a search URL and loaded. JavaScript and a UTF-8 default
 * text encoding are set in onCreate, before any page can load.
 */
package com.belrara;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

public class KangXiZiDianActivity extends Activity {
	private EditText et_hanzicx;
	private Button btn_hzcx;
	private WebView zdWebView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kangxizidian);
		et_hanzicx = (EditText) findViewById(R.id.EditText_HanZiChaXun);
		btn_hzcx = (Button) findViewById(R.id.btn_hanzichaxun);
		zdWebView=(WebView) findViewById(R.id.jieshiwebview);
		// JavaScript is enabled so the loaded search page can run its scripts inside the WebView.
		zdWebView.getSettings().setJavaScriptEnabled(true);
		zdWebView.getSettings().setDefaultTextEncodingName("utf-8");
		btn_hzcx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The untrimmed text is used, so the query matches exactly the string that passed
				// validation.
				if(validate())
					zdWebView.loadUrl("http://dict.baidu.com/s?wd="+et_hanzicx.getText().toString());
			}
		});
	}
	
	/**
	 * This has the same two rules and messages as the character lookup screen: empty input is
	 * rejected first, then any length other than one UTF-16 unit.
	 */
	private boolean validate(){
        String xm = et_hanzicx.getText().toString();
        if(xm.equals("")){
            showDialog("请输入汉字，只能输入一个汉字！");
            return false;
        }
        if (xm.length()!= 1){
            showDialog("只能输入一个汉字！");
            return false;
        }
        return true;
     }
	
	 /**
	  * This is a non-cancelable message box whose only button closes it.
	  */
	 private void showDialog(String msg) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(msg)
				.setCancelable(false)
				.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int	id) {
						}
					});
			AlertDialog alert = builder.create();
			alert.show();
	    }
}
