/*
 * Builds the launcher grid from three parallel arrays and starts the activity that matches the
 * tapped cell. Entry i of the text, icon and activity arrays together make up cell i, so the
 * arrays must stay the same length and in the same order.
 */
package com.belrara;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: a grid of the app's screens; a tap starts the screen.
 */
public class MainActivity extends Activity {

	private String[] mMenuText = { "起名", "姓名评测", "汉字五行", "康熙字典", "起名文章", "精品软件", "软件介绍" };

	// 图标图片
	private int[] mMenuImage = { R.drawable.qm, R.drawable.ceping, R.drawable.wuxing, R.drawable.gongju,
			R.drawable.wenzhang, R.drawable.buysoft1, R.drawable.about };

	private Class<?>[] mMenuActivity = { QiMingActivity.class, XingMingPingCeActivity.class,
			HanZiWuXingActivity.class, KangXiZiDianActivity.class, QiMingWenZhangActivity.class,
			LayerSanActivity.class, SoftWareActivity.class };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		GridView menuGridView = (GridView) findViewById(R.id.menugridview);
		ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		// The loop is bounded by the text array, so a shorter icon array would throw here, and a
		// shorter activity array would throw only when its missing cell is tapped.
		for (int i = 0; i < mMenuText.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("image", mMenuImage[i]);
			item.put("text", mMenuText[i]);
			data.add(item);
		}
		menuGridView.setAdapter(new SimpleAdapter(this, data, R.layout.menuitem,
				new String[] { "image", "text" }, new int[] { R.id.MenuItemImage, R.id.MenuItemText }));
		menuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid position indexes the activity array directly: a tap on cell 2 starts
				// HanZiWuXingActivity.
				startActivity(new Intent(MainActivity.this, mMenuActivity[position]));
			}
		});
	}
}
