/*
 * Turns the candidate names from the intent into a scored list and shows a detailed reading for a
 * tapped name. onCreate loads the peldatro tables and opens data.db. For each name it derives
 * pinyin, WuXing text, five numbers and a sancai value from BiHua values, then scores the name
 * with getAllData. Only names scoring above 60 go into listData, which feeds a SimpleAdapter. A
 * tap passes the row's name to getXingMingJieXi, which recomputes the numbers on its own and
 * builds the dialog text.
 */
package com.belrara;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.peldatro.BaGua;
import com.peldatro.BaYiShu;
import com.peldatro.BiHua;
import com.peldatro.Pinyin;
import com.peldatro.SanCaiShu;
import com.peldatro.WuXing;
import com.peldatro.sancaiwuge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class QiMingJieGuoActivity extends Activity {
	private final String DATABASE_FILENAME = "data.db";
	/**
	 * Assigned once in onCreate from openDatabase and then queried by getAllData; it is null when
	 * openDatabase caught an exception.
	 */
	SQLiteDatabase database;
	SimpleAdapter listItemAdapter;
	ArrayList xmlist;
	String xingming, xing, ming1, ming2;
	String pinyin, wuxing, sancai;
	/**
	 * The score of the name currently in the loop; getAllData yields 0 when no row matches.
	 */
	int fenshu;
	ArrayList<HashMap<String, Object>> listData;
	private ListView listview_yqmresult;
	private Cursor myCursor;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mingmain);
		BiHua.putBiHua();
		WuXing.putWuXing();
		BaGua.putBaGua();
		BaYiShu.putBaYiShu();
		SanCaiShu.putSanCaiShu();
		// Must be opened before the loop, because every iteration calls getAllData against this
		// handle.
		database = openDatabase();

		xmlist = this.getIntent().getExtras().getParcelableArrayList("mingzilist");
		listData = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < xmlist.size(); i++) {
			xingming = xmlist.toArray()[i].toString();
			// A name longer than two chars is split into a surname plus two given characters, and
			// only the first three are read. Any shorter name is taken as a surname plus one
			// character.
			if (xingming.length() > 2) {
				xing = xingming.substring(0, 1);
				ming1 = xingming.substring(1, 2);
				ming2 = xingming.substring(2, 3);
				pinyin = Pinyin.getPinyin(xing) + Pinyin.getPinyin(ming1)
						+ Pinyin.getPinyin(ming2);
				wuxing = WuXing.getWuXing(xing) + WuXing.getWuXing(ming1)
						+ WuXing.getWuXing(ming2);
				xsg = Integer.parseInt(BiHua.getBiHuaShu(xing));
				sg = Integer.parseInt(BiHua.getBiHuaShu(ming1));
				xg = Integer.parseInt(BiHua.getBiHuaShu(ming2));

				// Example with BiHua values 7, 5, 9: tiange 8, renge 12, dige 14, zongge 21, waige
				// 21-12+1 = 10.
				tiange = xsg + 1;
				renge = xsg + sg;
				dige = sg + xg;
				zongge = xsg + sg + xg;
				waige = zongge - renge + 1;
				sancai = sancaiwuge.GetSanCai(tiange, renge, dige);
				fenshu = getAllData(BiHua.getBiHuaShu(xing),
						BiHua.getBiHuaShu(ming1), BiHua.getBiHuaShu(ming2));
			} else {
				xing = xingming.substring(0, 1);
				ming1 = xingming.substring(1, 2);
				pinyin = Pinyin.getPinyin(xing) + Pinyin.getPinyin(ming1);
				wuxing = WuXing.getWuXing(xing) + WuXing.getWuXing(ming1);
				sg = Integer.parseInt(BiHua.getBiHuaShu(xing));
				xg = Integer.parseInt(BiHua.getBiHuaShu(ming1));
				// Example with values 7 and 5: tiange 8, renge 12, dige 6, zongge 12, and waige is
				// fixed at 2.
				tiange = sg + 1;
				renge = sg + xg;
				dige = xg + 1;
				zongge = sg + xg;
				waige = 2;
				sancai = sancaiwuge.GetSanCai(tiange, renge, dige);
				// The literal "null" tells getAllData to use the query on two columns only.
				fenshu = getAllData(BiHua.getBiHuaShu(xing),
						BiHua.getBiHuaShu(ming1), "null");
			}
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Names scoring 60 or less are dropped, so the list can end up with no rows.
			if (fenshu > 60) {
				map.put("name", xingming);
				map.put("pinyin", pinyin);
				map.put("fenshu", fenshu + "分");
				map.put("wuxing", "五行：" + wuxing);
				map.put("sancai", "三才：" + sancai);
				listData.add(map);
			}
		}
		// 实例化列表
		listview_yqmresult = (ListView) findViewById(R.id.ListView_xmlistResult);

		// The keys and view ids pair by position: "name" goes to R.id.name, "pinyin" to
		// R.id.pinyin, and so on.
		listItemAdapter = new SimpleAdapter(this, listData, // 数据源
				R.layout.item,// 显示布局
				new String[] { "name", "pinyin", "fenshu", "wuxing", "sancai" } // 显示的标题
				, new int[] { R.id.name, R.id.pinyin, R.id.fenshu, R.id.wuxing,
						R.id.sancai }// 每个adapter视图控件Id
		);
		// 添加并且显示
		listview_yqmresult.setAdapter(listItemAdapter);
		listview_yqmresult.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 获取点击列表项的内容
				HashMap<String, Object> map = (HashMap<String, Object>) parent
						.getItemAtPosition(position);
				// Only the name is taken from the row; the whole reading is rebuilt from it.
				String selectname = (String) map.get("name");
				showDialog(getXingMingJieXi(selectname));

			}
		});
	}

	private SQLiteDatabase db; 
	/**
	 * These are the scratch values of the onCreate loop, overwritten for each name;
	 * getXingMingJieXi declares locals with the same names that shadow them.
	 */
	int xsg = 0, sg = 0, xg = 0, tiange = 0, renge = 0, dige = 0, zongge = 0,
			waige = 0;
	

	private void showDialog(String msg) {
		// 弹出提示窗口
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(msg).setCancelable(false)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								return;
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * The switch on length picks the two- or three-character layout, and any other length returns
	 * an empty string. For a two-character name, substring(2) yields "" and is not used.
	 */
	public String getXingMingJieXi(String sxm) {
		String xingmingjiexi = "";
		String hanzi = sxm.trim();

		int xingminglen = sxm.length();
		String Xing = hanzi.substring(0, 1);
		String Ming1 = hanzi.substring(1, 2);
		String Ming2 = hanzi.substring(2);
		int sg = 0, xg = 0, tiange, renge, dige, zongge, waige;
		String sancai, sancaijieshi;
		String bg;

		String wgxiangjie;

		switch (xingminglen) {

		case 2:
			XingMing xm = new XingMing(Xing, Ming1, "");
			xingmingjiexi += "\n姓名笔画：" + BiHua.getBiHuaHan(xm.GetXing()) + " "
					+ BiHua.getBiHuaHan(xm.GetMing1());
			xingmingjiexi += "\n姓名拼音：" + Pinyin.getPinyin(xm.GetXing()) + " "
					+ Pinyin.getPinyin(xm.GetMing1());
			sg = Integer.parseInt(BiHua.getBiHuaShu(xm.GetXing()));
			xg = Integer.parseInt(BiHua.getBiHuaShu(xm.GetMing1()));

			tiange = sg + 1;
			renge = sg + xg;
			dige = xg + 1;
			zongge = sg + xg;
			waige = 2;
			sancai = sancaiwuge.GetSanCai(tiange, renge, dige);
			sancaijieshi = SanCaiShu.getSanCaiShuJiXiong(sancai) + "\n"
					+ SanCaiShu.getSanCaiShuJieShi(sancai);
			// Reduces each value to the range 1..8, so a multiple of 8 becomes 8. For example, 16
			// becomes 8 and 13 becomes 5. bg joins the two digits, giving "58" here, and is the
			// key for BaGua.getBaGua and getBaGuaJieShi.
			if (sg % 8 == 0) {
				sg = 8;
			} else {
				sg = sg % 8;
			}

			if (xg % 8 == 0) {
				xg = 8;
			} else {
				xg = xg % 8;
			}

			bg = String.valueOf(sg) + String.valueOf(xg);

			// 五格详解
			wgxiangjie = "\n五格详解：\n天格:天格数是先祖留传下来的，其数理对人影响不大。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(tiange));
			wgxiangjie += "\n人格：人格数又称主运，是整个姓名的中心点，影响人的一生命运。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(renge));
			wgxiangjie += "\n地格：地格数又称前运，影响人中年以前的活动力。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(dige));
			wgxiangjie += "\n外格：外格数影响命运之灵活力。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(waige));
			wgxiangjie += "\n总格：总格又称后运，影响人中年至晚年的命运。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(zongge));

			xingmingjiexi += wgxiangjie;
			xingmingjiexi += "\n三才：" + sancai;
			xingmingjiexi += "\n三才详解：" + sancaijieshi;
			xingmingjiexi += "\n六十四卦：" + BaGua.getBaGua(bg);
			xingmingjiexi += "\n卦义解释：" + BaGua.getBaGuaJieShi(bg);

			break;

		case 3:

			XingMing xm2 = new XingMing(Xing, Ming1, Ming2);
			xingmingjiexi += "\n姓名笔画：" + BiHua.getBiHuaHan(xm2.GetXing()) + " "
					+ BiHua.getBiHuaHan(xm2.GetMing1()) + " "
					+ BiHua.getBiHuaHan(xm2.GetMing2());
			xingmingjiexi += "\n姓名拼音：" + Pinyin.getPinyin(xm2.GetXing()) + " "
					+ Pinyin.getPinyin(xm2.GetMing1()) + " "
					+ Pinyin.getPinyin(xm2.GetMing2());

			// Here the digits for bg come from the two given characters; the surname value xsg
			// feeds only the five numbers.
			int xsg = Integer.parseInt(BiHua.getBiHuaShu(xm2.GetXing()));
			sg = Integer.parseInt(BiHua.getBiHuaShu(xm2.GetMing1()));
			xg = Integer.parseInt(BiHua.getBiHuaShu(xm2.GetMing2()));

			tiange = xsg + 1;
			renge = xsg + sg;
			dige = xg + sg;
			zongge = xsg + sg + xg;
			waige = zongge - renge + 1;
			sancai = sancaiwuge.GetSanCai(tiange, renge, dige);
			sancaijieshi = SanCaiShu.getSanCaiShuJiXiong(sancai) + "\n"
					+ SanCaiShu.getSanCaiShuJieShi(sancai);
			if (sg % 8 == 0) {
				sg = 8;
			} else {
				sg = sg % 8;
			}

			if (xg % 8 == 0) {
				xg = 8;
			} else {
				xg = xg % 8;
			}

			bg = String.valueOf(sg) + String.valueOf(xg);

			// 五格详解
			wgxiangjie = "\n五格详解：\n天格:天格数是先祖留传下来的，其数理对人影响不大。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(tiange));
			wgxiangjie += "\n人格：人格数又称主运，是整个姓名的中心点，影响人的一生命运。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(renge));
			wgxiangjie += "\n地格：地格数又称前运，影响人中年以前的活动力。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(dige));
			wgxiangjie += "\n外格：外格数影响命运之灵活力。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(waige));
			wgxiangjie += "\n总格：总格又称后运，影响人中年至晚年的命运。";

			wgxiangjie += BaYiShu.getBaYiShuJieShi(String.valueOf(zongge));

			xingmingjiexi += wgxiangjie;
			xingmingjiexi += "\n三才：" + sancai;
			xingmingjiexi += "\n三才详解：" + sancaijieshi;
			xingmingjiexi += "\n六十四卦：" + BaGua.getBaGua(bg);
			xingmingjiexi += "\n卦义解释：" + BaGua.getBaGuaJieShi(bg);

			break;
		default:
			break;
		}

		return xingmingjiexi;
	}

	public int getAllData(String xing, String name1, String name2) {
		Cursor c;
		// The "null" passed by onCreate's two-character branch selects the query without bh22.
		if (name2 == "null") {
			c = database.rawQuery("select zf from fenshu where bh11=? and bh21=?",
					new String[] { xing, name1 });
		} else {
			c = database.rawQuery(
					"select zf from fenshu where bh11=? and bh21=? and bh22=?",
					new String[] { xing, name1, name2 });
		}
		int fen;
		// Only the first matching row is read, with its zf text parsed as an int; no match gives
		// 0.
		if (c.moveToNext()) {

			fen = Integer.parseInt(c.getString(0));
		} else {
			fen = 0;
		}
		// The cursor is closed on every call before returning, so repeated calls in the loop each
		// release their own.
		c.close();
		return fen;
	}

	private SQLiteDatabase openDatabase() {
		SQLiteDatabase database = null;
		try {
			// The app's own database folder, there whether or not external storage is
			String databaseFilename = getDatabasePath(DATABASE_FILENAME).getPath(); // 取得数据存放的路径

			File dir = new File(databaseFilename).getParentFile();
			if (!dir.exists()) {
				// mkdir creates only the last folder of the path, not any missing parents.
				dir.mkdir(); // 新建文件夹
			}

			// The bundled database is copied only when the file is absent, so an existing file is
			// reused as it is.
			if (!(new File(databaseFilename)).exists()) { // 如果文件夹中没有数据库，那么copy一份到文件夹中去
				InputStream is = this.getResources().openRawResource(
						R.raw.data);
				FileOutputStream fos = new FileOutputStream(databaseFilename);
				byte[] buffer = new byte[8192];
				int count = 0;

				// Copies in 8192-byte blocks and stops once read returns 0 or less, which happens
				// at end of stream.
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}

				fos.close();
				is.close();
			}

			// Opens the copied or existing file; any exception in the copy or the open leaves
			// database null, and null is then returned.
			database = SQLiteDatabase.openOrCreateDatabase(databaseFilename,
					null); // 使用新的数据库连接

		} catch (Exception ee) {
		}
		return database;
	}
}
