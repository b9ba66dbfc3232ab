/*
 * Provides two lookups on one screen. The first button checks that the input box holds exactly one
 * character, trims it, and shows the WuXing result and explanation for it with Chinese labels. The
 * second button sends the character picked in the spinner to WuXing.getWuXingHanZi and shows the
 * result in a scrollable TextView. BiHua.putBiHua and WuXing.putWuXing run in onCreate before any
 * listener is attached, so both lookups run after those calls. Bad input opens a modal dialog
 * instead of running a lookup.
 */
package com.belrara;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.peldatro.BiHua;
import com.peldatro.WuXing;

public class HanZiWuXingActivity extends Activity {
	/**
	 * These three fields hold the last successful lookup and are written only by the first
	 * button's handler.
	 */
	private String hanzi;
	private String hanzixuxing;
	private String hanzixuxingjieshi;
	
	private EditText et_hanzi;
	private Button btn_hzwx,btn_wxhz;
	private TextView tv_hzwx,tv_hzwxjs,tv_wxhz;
	private Spinner spinner_wuxing;
	/**
	 * The spinner shows these five entries in this order, and the selected entry's text is passed
	 * as-is to getWuXingHanZi.
	 */
	private String [] list_wuxing = {"木","火","土","金","水"};
	private ArrayAdapter<String> adapter_wuxing;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hanzixuxing);
		BiHua.putBiHua();
		WuXing.putWuXing();
		et_hanzi = (EditText) findViewById(R.id.EditText_HanZiWuXing);
		btn_hzwx = (Button) findViewById(R.id.btn_hanziwuxing);
		btn_wxhz =(Button) findViewById(R.id.btn_wuxingtext);
		tv_hzwx = (TextView) findViewById(R.id.TextView_wuxing);
		tv_hzwxjs = (TextView) findViewById(R.id.TextView_hanziwuxingjieshi);
		spinner_wuxing = (Spinner) findViewById(R.id.Spinner_WuXing);
		tv_wxhz = (TextView) findViewById(R.id.TextView_wuxinghanzi);
		// The character list can be long, so this lets the TextView scroll its own text.
		tv_wxhz.setMovementMethod(ScrollingMovementMethod.getInstance());
		adapter_wuxing = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,list_wuxing);
		adapter_wuxing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_wuxing.setAdapter(adapter_wuxing);
		btn_hzwx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Nothing is looked up or cleared when validation fails, so the previous result
				// stays on screen.
				if (validate()){
				hanzi=et_hanzi.getText().toString().trim();
				hanzixuxing=WuXing.getWuXing(hanzi);
				hanzixuxingjieshi=WuXing.getWuXingJieShi(hanzi);
				tv_hzwx.setText("五行："+hanzixuxing);
				tv_hzwxjs.setText("解释："+hanzixuxingjieshi);
				}
			}
		});
		btn_wxhz.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String wx = spinner_wuxing.getSelectedItem().toString();
				tv_wxhz.setText("五行汉字："+WuXing.getWuXingHanZi(wx));
			}
		});
	}
	/**
	 * Empty input gets one message and any other length except 1 gets the other. For example, "ab"
	 * has length 2 and shows the second message. length() counts UTF-16 code units, so a character
	 * outside the Basic Multilingual Plane, which takes two units, is rejected. The check runs on
	 * the untrimmed text.
	 */
	private boolean validate(){
        String xm = et_hanzi.getText().toString();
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
	  * The dialog cannot be dismissed with the back key, and the OK button's empty handler relies
	  * on the default close-on-click.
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
