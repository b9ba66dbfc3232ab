/*
 * Shows a fixed list of article titles, and tapping a row opens ViewFile with the matching text
 * file name. The adapter builds every row view in its constructor, one per title, and getView
 * hands back those stored views. Titles and paths are parallel arrays, so titles[i] pairs with
 * paths[i]. The click handler reads the activity's paths field, not the itemPaths passed to the
 * adapter.
 */
package com.belrara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class QiMingWenZhangActivity extends Activity
{

    private ListView list = null;
    
    public class ListViewAdapter extends BaseAdapter
    {
        /**
         * One prebuilt row view per title, indexed by list position.
         */
        View[] itemViews;
        View[] itemViewsPath;
        
        public ListViewAdapter(String[] itemTitles,String[] itemPaths) 
        {
        	// The size follows itemTitles, so itemPaths must be at least as long or the loop
        	// throws.
        	itemViews = new View[itemTitles.length];
        	for(int i=0; i < itemViews.length; ++i)
        	{
        		itemViews[i] = makeItemView(itemTitles[i], itemPaths[i]);
        		// The listener goes on the row view itself, so each row keeps its own position as
        		// j from construction.
        		ViewClick(itemViews[i], i);
        	}
        }
        
        public void ViewClick(View v, final int j)
        {
        	v.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    Intent intent=new Intent(QiMingWenZhangActivity.this, ViewFile.class);
                    Bundle bundle=new Bundle();
                    // Index j picks the file, for example j = 2 gives "bazi3.txt", sent under the
                    // key "fileName".
                    bundle.putString("fileName", paths[j]);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
        
        //获得列表的长度
        public int getCount()
        {
            return itemViews.length;
        }
        
        //获得列表对象
        public View getItem(int position)
        {
            return itemViews[position];
        }
        
        public long getItemId(int position)
        {
            return position;
        }

        
        private View makeItemView(String strTitle, String strText)
        {	
        	LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	// The layout is inflated without a parent, and only the title text is filled in.
        	View itemView = inflater.inflate(R.layout.catalog, null); 

            TextView title = (TextView) itemView.findViewById(R.id.itemCatalogTitle);
            title.setText(strTitle);
            return itemView;
        }
    

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is never reused, and the same stored view comes back for a position every
		// time.
		return itemViews[position];
	}
    }
    
    private String[] titles = {"为什么要起名？","起名的步骤","如何为宝宝起名",
		"姓名登记条例",
		"生辰八字之喜忌","姓名卦理","起名忌讳",
		"周易起名","五格剖象法","起名发展史"};
    private String[] paths = { "bazi1.txt",
    		"bazi2.txt",
    		"bazi3.txt",
    		"bazi4.txt",
    		"bazi5.txt",
    		"bazi6.txt",
    		"bazi7.txt",
    		"bazi8.txt",
    		"bazi9.txt",
			"bazi10.txt"
    		};
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qmwzlist);
        list = (ListView)findViewById(R.id.ListView_MuLu);
        
        list.setAdapter(new ListViewAdapter(titles, paths));
    }
}
