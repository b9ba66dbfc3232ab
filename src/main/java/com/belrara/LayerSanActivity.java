/*
 * Lists nine related apps and can download and open the installer for any one of them. onCreate
 * zips the parallel arrays into one map per row and binds the image, title and text to the list. A
 * row click copies that row's URL and file name into DownUrl and DownName, then shows a dialog
 * whose download button opens a progress dialog and starts downloadApkThread. The thread streams
 * the file to the external "download" directory. It posts DOWNLOAD messages so mHandler can move
 * the progress bar, and DOWNLOAD_FINISH so it can call installApk. cancelUpdate is the flag the UI
 * uses to stop the thread.
 */
package com.belrara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LayerSanActivity extends Activity {

	/**
	 * mListTitle, mListStr, mListImage, mListDown and mListName are read at the same index.
	 * onCreate loops over mListTitle's length, so any shorter array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] mListTitle = { "周易八字算命软件", "周易起名软件", "风水罗盘指南针",
			"奇门遁甲用神速查", "阳宅风水", "周公解梦", "菩萨灵签",
			"说面相","手机震动按摩器" };

	private String[] mListStr = {
			"周易八字算命软件是一款利用出生时辰计算阴阳日历,天干地支,五行分布,命理十神,喜用神判定,生肖属相,纳音命理."
			+ "根据天干地支计算命运,性格,爱好,生肖解释,十神解释,旺衰解释,起名改名改运,后天改运,颜色改运,事业改运的软件.",
			"周易起名软件是一款用于起名的辅助软件，主要包含随机起名、汉字五行识别，汉字解析，姓名六十四卦评测，八字简易排盘，称骨算命功能。"
			+ "软件内置汉字库，识别汉字五行，可根据出生年月排出八字及十神，根据八字五行起名，并提供了专业六十四卦评测姓名方法。",
			"软件需要支持方向感应器和磁力感应器才能运行,这两个感应器属于手机硬件感应器,使用前请查看手机参数是否支持."
			+ "软件内有测试感应器功能.指南罗盘为专业风水罗盘,包含后天八卦,二十四山,地盘,天盘,分金等.使用时,水平平稳旋转手机,"
			+ "重力感应方向和方位就显示在屏幕上方,此工具适合专业风水师使用,也可以当做指南针使用.",
			"奇门遁甲用神速查是对奇门遁甲爱好者的一款快速查询预测方法的工具.内置了奇门遁甲排盘、用神查询、案例保存、格局分析等",
			"利用重力电子罗盘测量风水坐向角度，根据卦象查看风水情况。采用八宅派风水解析",
			"这是一款关于周公解梦分类查询的应用,包含上千条解梦记录.可以根据分类查询出不同的梦境种类,根据种类查询解梦信息.应用中还首次加入了周公解梦原版查询.",
			"动画菩萨抽签游戏应用，电子抽签，三次确认抽签结果。可以查询抽签结果内容。",
			"说面相是一款关于面相的小应用以图画的方式解说面相 ",
			"手机震动按摩器可以按摩很多地方,肩膀,颈部,身体的各个部位.可以分为几种按摩方式,可以快速,有节奏的,"
			+ "最重要的是可以自定义按摩频率和时长. 想一想,听着音乐,闭上眼睛,快乐享受吧." };

	// 图标图片
	private int[] mListImage = { R.drawable.bazi, R.drawable.qm,
			R.drawable.luopan, R.drawable.qimen, R.drawable.xuankong,
			R.drawable.jiemeng, R.drawable.pusa,R.drawable.mianxiang,R.drawable.anmo };
	// 更新下载地址
	private String[] mListDown = {
			"http://downloads.example/donghaiapp/DongHaiBaZi.apk",
			"http://downloads.example/donghaiapp/BelraRa.apk",
			"http://downloads.example/donghaiapp/DongHaiLuoPan.apk",
			"http://downloads.example/donghaiapp/DongHaiQiMen.apk",
			"http://android.myapp.com/android/down.jsp?appid=96403&pkgid=107686&icfa=-1&lmid=1022&g_f=0&actiondetail=0&downtype=1&transactionid=1378444525508483&topicid=-1&softname=%E9%98%B3%E5%AE%85%E9%A3%8E%E6%B0%B4",
			"http://android.myapp.com/android/down.jsp?appid=602896&pkgid=640002&icfa=-1&lmid=1022&g_f=0&actiondetail=0&downtype=1&transactionid=1378444570429624&topicid=-1&softname=%E5%91%A8%E5%85%AC%E8%A7%A3%E6%A2%A6",
			"http://android.myapp.com/android/down.jsp?appid=519823&pkgid=15805283&icfa=-1&lmid=1022&g_f=0&actiondetail=0&downtype=1&transactionid=1378444599700237&topicid=-1&softname=%E8%8F%A9%E8%90%A8%E7%81%B5%E7%AD%BE",
			"http://android.myapp.com/android/down.jsp?appid=50629&pkgid=88089&icfa=-1&lmid=1022&g_f=0&actiondetail=0&downtype=1&transactionid=1378979017770940&topicid=-1&softname=%E9%9D%A2%E7%9B%B8",
			"http://analytics.163.com/ntes_dwld?prod=3gmarket&id=2177843&pf=2&cg=CA8MTH20DQ1&sign=6413797c783aa5a1908699c55d3d0675&url=http%3A%2F%2Ffile.m.163.com%2Fapp%2Ffree%2F201206%2F07%2FDongHaiJiZhen.apk"};
	/**
	 * Each name is used as the saved file's name inside the download directory, with no extension
	 * added.
	 */
	private String[] mListName = {
			"donghaibazi",
			"belrara",
			"donghailuopan",
			"donghaiqimen",
			"donghaifengshui",
			"donghaijiemeng",
			"donghaipusa","donghaimianxiang",
			"donghaijizhen"
			};

	ListView mListView = null;

	/**
	 * Holds one map per row with the keys image, title, text, down and name.
	 */
	ArrayList<Map<String, Object>> mData = new ArrayList<Map<String, Object>>();

	private Dialog mDownloadDialog;
	/* 进度条与通知ui刷新的handler和msg常量 */
	private ProgressBar mProgress;// 更新显示下载进度

	/**
	 * These are message codes that the download thread sends to mHandler.
	 */
	private static final int DOWNLOAD = 1;// 正在下载状态
	private static final int DOWNLOAD_FINISH = 2;// 完成状态

	private String mSavePath;// 下载文件保存路径
	/**
	 * The download thread writes this field and the handler reads it. The bar shows whatever value
	 * is current when a message is handled, so intermediate values can be skipped.
	 */
	private int progress;// 下载进度百分比
	/**
	 * The cancel button sets this on the UI thread, and the download loop reads it after each
	 * chunk is written.
	 */
	private boolean cancelUpdate = false;// 是否取消更新
	/**
	 * This is set by the row click and read later by the download thread. DownName is also read by
	 * installApk, so a new click before a download ends changes what both use.
	 */
	private String DownUrl;// 下载地址
	private String DownName;

	// 更新用的handler
	private Handler mHandler = new Handler() {

		// The Handler is created in a field initializer, which runs on the main thread while the
		// activity is constructed. Its progress-bar and install work therefore runs there, not on
		// the download thread.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				// 设置进度条
				mProgress.setProgress(progress);
				break;
			case DOWNLOAD_FINISH:
				// 安装文件
				installApk();
				break;
			default:
				break;
			}
		}
	};

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layersan);

		mListView = (ListView) findViewById(R.id.toolsmain);

		int lengh = mListTitle.length;

		// For example, i = 0 builds the first row from index 0 of every array.
		for (int i = 0; i < lengh; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("image", mListImage[i]);
			item.put("title", mListTitle[i]);
			item.put("text", mListStr[i]);
			item.put("down", mListDown[i]);
			item.put("name", mListName[i]);
			mData.add(item);
		}
		// Only image, title and text are bound to views. The down and name entries travel in the
		// same map so the click listener can read them.
		SimpleAdapter adapter = new SimpleAdapter(this, mData,
				R.layout.book_list, new String[] { "image", "title", "text" },
				new int[] { R.id.imageview01, R.id.textview01, R.id.textview02 });
		mListView.setAdapter(adapter);

		mListView.setOnItemClickListener(new ClickEvent());
	}

	/**
	 * The positive button "关闭" only closes the dialog, and the negative button "下载" starts the
	 * download. Both rely on DownUrl and DownName having been set by the click that opened this
	 * dialog.
	 */
	private void showDialog(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setTitle(title);

		builder.setMessage(msg).setCancelable(false);
		builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		builder.setNegativeButton("下载", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				showDownloadDialog();
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * 显示更新对话框
	 */
	private void showDownloadDialog() {
		// mProgress is assigned from the inflated layout before downloadApk starts the thread, so
		// DOWNLOAD messages have a bar to update.
		AlertDialog.Builder builderdown = new AlertDialog.Builder(this);
		builderdown.setTitle("正在更新应用中...");
		// 给下载对话框增加进度条
		final LayoutInflater inflater = LayoutInflater.from(this);
		View v = inflater.inflate(R.layout.softupdate_progress, null);
		mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
		builderdown.setView(v);
		// 取消更新
		builderdown.setNegativeButton("取消更新",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// 设置取消状态
						cancelUpdate = true;
					}
				});
		mDownloadDialog = builderdown.create();
		mDownloadDialog.show();
		// 下载文件
		downloadApk();
	}

	/**
	 * 下载apk，创建线程去下载
	 */
	private void downloadApk() {
		// 重置取消状态，否则取消过一次后再下载会立即停止
		cancelUpdate = false;
		// Each call starts a new thread. All threads share the progress, cancelUpdate and path
		// fields.
		new downloadApkThread().start();
	}

	/**
	 * 安装apk
	 */
	private void installApk() {
		// If the file is missing, this returns without showing anything. Otherwise it asks the
		// system to open a file URI with the package-archive MIME type.
		File apkfile = new File(mSavePath, DownName);
		if (!apkfile.exists()) {
			return;
		}
		// 通过Intent安装APK文件
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	private class downloadApkThread extends Thread {

		/**
		 * Nothing is downloaded unless external storage is mounted, but the dialog is dismissed in
		 * every case after the try block.
		 */
		public void run() {
			try {
				// 判断SD卡是否存在，并且是否具有读写权限
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					// 获得存储卡的路径
					String sdpath = Environment.getExternalStorageDirectory()
							+ "/";
					mSavePath = sdpath + "download";
					URL url = new URL(DownUrl);
					// 创建连接
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					// 获取文件大小
					int length = conn.getContentLength();
					// 创建输入流
					InputStream is = conn.getInputStream();

					File file = new File(mSavePath);
					// 判断文件目录是否存在
					if (!file.exists()) {
						// mkdir creates only the last directory level, under the external storage
						// root.
						file.mkdir();
					}
					File apkFile = new File(mSavePath, DownName);
					// An existing file with the same name is overwritten.
					FileOutputStream fos = new FileOutputStream(apkFile);
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do {
						// Progress uses float division so a partial count does not truncate to 0.
						// For example, count 51200 of length 102400 gives 0.5 * 100 = 50.
						int numread = is.read(buf);
						count += numread;
						// 计算进度条位置
						progress = (int) (((float) count / length) * 100);
						// 更新进度
						mHandler.sendEmptyMessage(DOWNLOAD);
						// A non-positive read result ends the loop, and the install message is
						// sent only on this path.
						if (numread <= 0) {
							// 下载完成通知安装
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);// 点击取消就停止下载.
					fos.close();
					is.close();
				}
			} catch (MalformedURLException e) {
				// Errors are only printed, and the thread then falls through to dismiss the
				// dialog.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// 取消下载对话框显示
			mDownloadDialog.dismiss();
		}
	}

	/**
	 * getItemAtPosition returns the map built for that row in onCreate. The title and text go to
	 * the dialog, and the URL and file name are stored in fields for the download.
	 */
	private class ClickEvent implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// 获取选项的HashMap对象，通过该对象获得用户选择的条目信息
			@SuppressWarnings("unchecked")
			HashMap<String, String> map = (HashMap<String, String>) mListView
					.getItemAtPosition(position);
			String name = map.get("title");
			String text = map.get("text");
			DownUrl = map.get("down");
			DownName = map.get("name");
			showDialog(name, text);
		}
	}

}
