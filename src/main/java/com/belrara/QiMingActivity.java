/*
 * Collects a surname, a sex choice and a name length from a form, checks the surname, and passes
 * the candidate names from QiMing.generateName to QiMingJieGuoActivity. The two radio-group
 * listeners write sexSelect and zishuSelect. The button handler later reads both values, so
 * whatever was last checked is used. validate runs first on each click and stops the flow with a
 * dialog when the surname fails a check.
 */
package com.belrara;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Toast;

import com.peldatro.BiHua;
import com.peldatro.QiMing;

import java.util.ArrayList;

public class QiMingActivity extends Activity {
    
    private RadioGroup radiogroup_sex;   //性别
    private RadioGroup radiogroup_zishu; //取名字数
    private RadioButton  sex_man,sex_woman,zishu_liang,zishu_san;
    private EditText  textview_xingshi;   //姓氏
    private Button btn_QiMingZi;
    
    /**
     * Set to "1" for the man button and "0" for the woman button, then passed unchanged to
     * QiMing.generateName; it stays "1" if the group is never touched.
     */
    private String  sexSelect="1";       //默认下是男
    /**
     * Holds "2" or "3" from the count group and is handed to generateName as a string, not a
     * number.
     */
    private String  zishuSelect="3";     //默认下是三字
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qimingzi);
        // Runs before any listener is attached, so it has already run by the time validate calls
        // BiHua.getBiHuaShu on a click.
        BiHua.putBiHua();
        
        btn_QiMingZi =  (Button) findViewById(R.id.btn_qimingzi);
        textview_xingshi = (EditText)findViewById(R.id.EditText_XingShi);
        
        radiogroup_sex = (RadioGroup)findViewById(R.id.rg_sex);
        radiogroup_zishu = (RadioGroup)findViewById(R.id.rg_zishu);
        
        sex_man = (RadioButton)findViewById(R.id.rb_man);
        sex_woman= (RadioButton)findViewById(R.id.rb_woman);
        
        zishu_liang= (RadioButton)findViewById(R.id.rb_liang);
        zishu_san= (RadioButton)findViewById(R.id.rb_san);
        
        radiogroup_sex.setOnCheckedChangeListener( new OnCheckedChangeListener() {    //性别取名
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A checked id matching neither button leaves sexSelect as it was.
            if (sex_man.getId() == checkedId) { 
                sexSelect = "1";
            }else if (sex_woman.getId() == checkedId) { 
                sexSelect = "0";
            }
         }
        });
        
        radiogroup_zishu.setOnCheckedChangeListener( new OnCheckedChangeListener() {   //字数取名
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if (zishu_liang.getId() == checkedId) {
            	   zishuSelect = "2";
               }else if (zishu_san.getId() == checkedId) { 
            	   zishuSelect = "3";
               }
            }
           });
        
        btn_QiMingZi.setOnClickListener(new OnClickListener() {  //直接判断结果
            public void onClick(View v) {
            	try {
            		// validate shows its own dialog when a check fails, so the handler only
            		// returns here.
            		if(!validate()){        //判断必须判断是否唯一字
            			return ;
                    }
            		String xingshi = textview_xingshi.getText().toString().trim();
            		String mingzilist="";
            		ArrayList xmList= QiMing.generateName(xingshi,sexSelect,zishuSelect,"");      	        		
            		for(int i=0;i<xmList.size();i++) {
            			String mingzi=xmList.toArray()[i] + "\n";	
            			mingzilist+=mingzi;
            	    }                	            
                    Toast.makeText(QiMingActivity.this,"正在计算，时间大概在5秒左右，请稍后...", Toast.LENGTH_LONG).show();       
            		Intent intent = new Intent();        		
                    intent.setClass(QiMingActivity.this, QiMingJieGuoActivity.class);
                    Bundle bundle = new Bundle();  
                    // The list goes into the bundle under "mingzilist", the key
                    // QiMingJieGuoActivity reads back with getParcelableArrayList.
                    bundle.putParcelableArrayList("mingzilist",xmList);
                    intent.putExtras(bundle);
                    startActivity(intent);
            	} catch (Exception err) {
            		Toast.makeText(QiMingActivity.this, err.getMessage(), Toast.LENGTH_LONG).show();
            	}
            }
        });        
    }
    /**
     * Runs three checks in order and stops at the first failure with a dialog: the text is not
     * empty, it is exactly one char long, and BiHua.getBiHuaShu returns a non-blank value for it.
     * For example, a two-character surname fails the second check and never reaches the lookup.
     */
    private boolean validate(){
        String xingshi = textview_xingshi.getText().toString();
        if(xingshi.equals("")) {
        	showDialog("姓氏是必填项！");
            return false;
        }
        if(xingshi.length()!=1) {
        	showDialog("只能输入一个汉字！");
            return false;
        }         
        if(BiHua.getBiHuaShu(xingshi).trim().equals("")) {   //起名要用姓氏的笔画
        	showDialog("字库里没有这个字！");
            return false;
        }
		return true;
    }
    /**
     * The dialog cannot be cancelled by back or outside touch, so its single button is the only
     * way to close it.
     */
    private void showDialog(String msg) {  //弹出提示窗口	
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(msg)
                       .setCancelable(false)
                       .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  public void onClick(DialogInterface dialog, int id) {
                      return;
                  }
              });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
