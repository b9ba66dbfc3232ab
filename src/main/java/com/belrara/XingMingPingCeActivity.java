/*
 * Scores a two- or three-character Chinese name typed into an edit field and shows the results in
 * seven text views. onCreate fills the static BiHua, WuXing, BaGua, BaYiShu and SanCaiShu tables,
 * then wires a button whose click handler first runs validate(). Only when validation passes does
 * it split the trimmed name, turn stroke counts into the five grids, a SanCai key and a two-digit
 * BaGua key, and look up the texts for each. validate() reports bad input through showDialog() and
 * stops the calculation.
 */
package com.belrara;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.peldatro.BaGua;
import com.peldatro.BaYiShu;
import com.peldatro.BiHua;
import com.peldatro.Pinyin;
import com.peldatro.SanCaiShu;
import com.peldatro.WuXing;
import com.peldatro.sancaiwuge;

public class XingMingPingCeActivity extends Activity
{
	private EditText et_pcxm;
	private Button btn_xmpc;
	private TextView tv_xmwx;
	private TextView tv_xmbh;
	private TextView tv_xmpy;
	private TextView tv_xmwg;
	private TextView tv_xmsc;
	private TextView tv_xmbg;
	private TextView tv_xmbgxj;

	/**
	 * These hold the last name that passed validate(); each click overwrites them, and for a
	 * two-character name Ming2 ends up empty.
	 */
	private String hanzi = "", Xing = "", Ming1 = "", Ming2 = "";
	private int xingminglen = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xingmingpingce);
		// 载入笔画、五行、八卦、八十一数和三才数据
		BiHua.putBiHua();
		// The click handler and validate() both read these tables, so they are filled here, before
		// the listener is set.
		WuXing.putWuXing();
		BaGua.putBaGua();
		BaYiShu.putBaYiShu();
		SanCaiShu.putSanCaiShu();

		// 实例化所有的控件
		et_pcxm = (EditText) findViewById(R.id.EditText_PingCeXingMing);
		btn_xmpc = (Button) findViewById(R.id.btn_PingCeXingMing);
		tv_xmwx = (TextView) findViewById(R.id.TextView_PingCeXingMingWuXing);
		tv_xmbh = (TextView) findViewById(R.id.TextView_PingCeXingMingBiHua);
		tv_xmpy = (TextView) findViewById(R.id.TextView_PingCeXingMingPinYin);
		tv_xmwg = (TextView) findViewById(R.id.TextView_PingCeXingMingWuGe);
		tv_xmsc = (TextView) findViewById(R.id.TextView_PingCeXingMingSanCai);
		tv_xmbg = (TextView) findViewById(R.id.TextView_PingCeXingMingBaGua);
		tv_xmbgxj = (TextView) findViewById(R.id.TextView_PingCeXingMingBaGuaXiangJie);
		// 控件全部实例化完毕

		btn_xmpc.setOnClickListener(new View.OnClickListener()// btn_xmpc的点击事件
				{

					@Override
					public void onClick(View v)
					{
						// 如果验证输入成功接下来的工作
						if (validate())
						{
							// The input is trimmed the same way as in validate(), so the length
							// checked there is the length split here.
							hanzi = et_pcxm.getText().toString().trim();
							// 姓名字符数
							xingminglen = hanzi.length();

							// 根据姓名字符数处理不同的笔画，五行，八卦等
							// xingminglen==2;xingminglen==3表示姓名的字符数
							Xing = hanzi.substring(0, 1);
							// validate() admits only two or three characters, so substring(1, 2)
							// stays in range and substring(2) gives an empty string for a
							// two-character name.
							Ming1 = hanzi.substring(1, 2);
							Ming2 = hanzi.substring(2);
							switch (xingminglen)
							{
								// 当姓名为两个字时
								case 2:
									XingMing xm = new XingMing(Xing, Ming1, "");
									int sg, xg, tiange, renge, dige, zongge, waige;
									String sancai, sancaijieshi, wgxiangjie, bg;
									// 显示姓名的五行
									tv_xmwx.setText("姓名五行：" + WuXing.getWuXing(xm.GetXing()) + " " + WuXing.getWuXing(xm.GetMing1()));
									// 显示姓名的笔画
									tv_xmbh.setText("姓名笔画：" + BiHua.getBiHuaHan(xm.GetXing()) + " " + BiHua.getBiHuaHan(xm.GetMing1()));
									// 显示姓名的拼音
									tv_xmpy.setText("姓名拼音：" + Pinyin.getPinyin(xm.GetXing()) + " " + Pinyin.getPinyin(xm.GetMing1()));
									// validate() has let through only characters that have a stroke
									// count, so Integer.parseInt gets a number.
									sg = Integer.parseInt(BiHua.getBiHuaShu(xm.GetXing()));
									xg = Integer.parseInt(BiHua.getBiHuaShu(xm.GetMing1()));
									// In the two-character rule both outer grids add one, waige is
									// fixed at 2, and renge equals zongge. With strokes 7 and 12
									// this gives tiange 8, renge 19, dige 13, zongge 19 and waige
									// 2.
									tiange = sg + 1;
									renge = sg + xg;
									dige = xg + 1;
									zongge = sg + xg;
									waige = 2;
									// The one key returned by GetSanCai drives both SanCaiShu
									// lookups that follow.
									sancai = sancaiwuge.GetSanCai(tiange, renge, dige);
									sancaijieshi = SanCaiShu.getSanCaiShuJiXiong(sancai) + "\n"
											+ SanCaiShu.getSanCaiShuJieShi(sancai);
									// 笔画数按8取余（整除时取8），得到八卦数
									if (sg % 8 == 0)
									{
										sg = 8;
									}
									else
									{
										sg = sg % 8;
									}
									if (xg % 8 == 0)
									{
										xg = 8;
									}
									else
									{
										xg = xg % 8;
									}
									// The digits come from the surname, then the given character.
									// Strokes 16 and 11 give 8 and 3, so bg is "83". Mapping a
									// remainder of 0 to 8 keeps each digit between 1 and 8.
									bg = String.valueOf(sg) + String.valueOf(xg);
									// Each grid's fixed explanation is followed by the BaYiShu
									// text for its number, looked up by the number's decimal
									// string.
									wgxiangjie = "五格详解：\n天格:天格数是先祖留传下来的，其数理对人影响不大。";
									wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(tiange));
									wgxiangjie += "\n人格：人格数又称主运，是整个姓名的中心点，影响人的一生命运。";
									wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(renge));
									wgxiangjie += "\n地格：地格数又称前运，影响人中年以前的活动力。";
									wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(dige));
									wgxiangjie += "\n外格：外格数影响命运之灵活力。";
									wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(waige));
									wgxiangjie += "\n总格：总格又称后运，影响人中年至晚年的命运。";
									wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(zongge));
									tv_xmwg.setText(wgxiangjie);
									tv_xmsc.setText("\n" + "三才：" + sancai + "\n" + "三才详解：" + sancaijieshi);
									tv_xmbg.setText("\n" + "六十四卦：" + BaGua.getBaGua(bg));
									tv_xmbgxj.setText("卦义解释：" + BaGua.getBaGuaJieShi(bg));
									break;
								case 3:
									// The three-character branch builds the same seven outputs,
									// but it derives the grids and the BaGua key differently.
									XingMing xm1 = new XingMing(Xing, Ming1, Ming2);
									// 显示姓名的五行
									tv_xmwx.setText("姓名五行：" + WuXing.getWuXing(xm1.GetXing()) + " " + WuXing.getWuXing(xm1.GetMing1()) + " "
											+ WuXing.getWuXing(xm1.GetMing2()));
									// 显示姓名的笔画
									tv_xmbh.setText("姓名笔画：" + BiHua.getBiHuaHan(xm1.GetXing()) + " " + BiHua.getBiHuaHan(xm1.GetMing1()) + " "
											+ BiHua.getBiHuaHan(xm1.GetMing2()));
									// 显示姓名的拼音
									tv_xmpy.setText("姓名拼音：" + Pinyin.getPinyin(xm1.GetXing()) + " " + Pinyin.getPinyin(xm1.GetMing1()) + " "
											+ Pinyin.getPinyin(xm1.GetMing2()));
									int xsg, sg1, xg1, tiange1, renge1, dige1, zongge1, waige1;
									String sancai1, sancaijieshi1, wgxiangjie1, bg1;
									xsg = Integer.parseInt(BiHua.getBiHuaShu(xm1.GetXing()));
									sg1 = Integer.parseInt(BiHua.getBiHuaShu(xm1.GetMing1()));
									xg1 = Integer.parseInt(BiHua.getBiHuaShu(xm1.GetMing2()));
									// Three-character name: tiange is the surname's strokes plus one.
									tiange1 = xsg + 1;
									renge1 = xsg + sg1;
									dige1 = xg1 + sg1;
									zongge1 = xsg + sg1 + xg1;
									// This works out to xg1 + 1. With strokes 7, 5 and 9, this
									// gives tiange 8, renge 12, dige 14, zongge 21 and waige 10.
									waige1 = zongge1 - renge1 + 1;
									sancai1 = sancaiwuge.GetSanCai(tiange1, renge1, dige1);
									sancaijieshi1 = SanCaiShu.getSanCaiShuJiXiong(sancai1) + "\n" + SanCaiShu.getSanCaiShuJieShi(sancai1);
									// 笔画数按8取余（整除时取8），得到八卦数
									if (sg1 % 8 == 0)
									{
										sg1 = 8;
									}
									else
									{
										sg1 = sg1 % 8;
									}
									if (xg1 % 8 == 0)
									{
										xg1 = 8;
									}
									else
									{
										xg1 = xg1 % 8;
									}
									// Here the key uses only the two given characters and not the
									// surname. Strokes 7, 5 and 9 give 5 and 1, so bg1 is "51".
									bg1 = String.valueOf(sg1) + String.valueOf(xg1);
									wgxiangjie1 = "五格详解："
											+ "\n天格:天格数是先祖留传下来的，其数理对人影响不大。"
											+ BaYiShu.getBaYiShuJieShi(String.valueOf(tiange1))
											+ "\n人格：人格数又称主运，是整个姓名的中心点，影响人的一生命运。"
											+ BaYiShu.getBaYiShuJieShi(String.valueOf(renge1))
											+ "\n地格：地格数又称前运，影响人中年以前的活动力。"
											+ BaYiShu.getBaYiShuJieShi(String.valueOf(dige1)) + "\n外格：外格数影响命运之灵活力。"
											+ BaYiShu.getBaYiShuJieShi(String.valueOf(waige1))
											+ "\n总格：总格又称后运，影响人中年至晚年的命运。" + BaYiShu.getBaYiShuJieShi(String.valueOf(zongge1));
									tv_xmwg.setText(wgxiangjie1);
									tv_xmsc.setText("\n" + "三才：" + sancai1 + "\n" + "三才详解：" + sancaijieshi1);
									tv_xmbg.setText("\n" + "六十四卦：" + BaGua.getBaGua(bg1));
									tv_xmbgxj.setText("卦义解释：" + BaGua.getBaGuaJieShi(bg1));
									break;
								default:
									break;
							}
						}
					}
				});
	}

	// 验证用户的输入姓名是否超规定长度
	private boolean validate()
	{
		// The checks run in a fixed order: empty, shorter than 2, longer than 3, then a
		// per-character lookup. The first failure shows exactly one dialog and returns false.
		boolean b = true;
		String xm = et_pcxm.getText().toString().trim();
		if (xm.equals(""))
		{
			b = false;
			showDialog("请输入姓名，姓氏加名字要求两字或三字！");
		}
		else if (xm.length() < 2)
		{
			b = false;
			showDialog("姓氏加名字要求两字或三字！");
		}
		else if (xm.length() > 3)
		{
			b = false;
			showDialog("姓氏加名字要求两字或三字！");
		}
		else
		{
			// 每个字都要在笔画表中，五格由笔画算出
			for (int i = 0; b && i < xm.length(); i++)
			{
				// A character whose stroke entry trims to empty fails. The b in the loop condition
				// stops the loop at that first miss, so no second dialog appears.
				if (BiHua.getBiHuaShu(xm.substring(i, i + 1)).trim().equals(""))
				{
					b = false;
					showDialog("姓名中有字库里没有的字！");
				}
			}
		}
		return b;
	}

	private void showDialog(String msg)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) stops the back key from dismissing the dialog, so the user must
		// press the button. Its handler is empty because an AlertDialog button closes the dialog
		// by itself.
		builder.setMessage(msg).setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener()
		{

			public void onClick(DialogInterface dialog, final int id)
			{

			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
