/*
 * Lists the official accounts as rows of name, detail text and icon, built from two parallel
 * string arrays and a fixed icon list. onCreate inflates a ListView as the whole content view,
 * binds it through a SimpleAdapter and hands row taps to AboutItemClickListener. The up button and
 * finish close the screen with a slide-out animation.
 */
package com.dalrivo.platform;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutOfficialAccountActivity extends SkeletonActivity implements OnActionBarHomeUpClickListener, OnActionBarOverflowClickListener {
	
	private ListView listView;
	
	private List<Map<String, Object>> buildAccountItems() {
		List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
		String[] names = super.getResources().getStringArray(
				R.array.activity_about_official_web_list_item);
		String[] details = super.getResources().getStringArray(
				R.array.activity_about_official_web_site_item_content);
		// Icons are matched to rows by index, so names may hold at most four entries and details
		// must be at least as long as names.
		final int[] icons = new int[] {
			R.drawable.activity_about_icon_wechat,
			R.drawable.activity_about_icon_weibo,
			R.drawable.ic_launcher,
			R.drawable.activity_about_icon_bbs
		};
		for (int i = 0; i < names.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("name", names[i]);
			map.put("content", details[i]);
			// The value is a drawable id; SimpleAdapter sets an Integer value on an ImageView as
			// an image resource.
			map.put("icon", icons[i]);
			results.add(map);
		}
		return results;
	}
	
	@Override
	public void finish() {
		super.finish();
		super.overridePendingTransition(0, R.anim.activity_out_to_right);
	}

	@Override
	public void onActionBarHomeAndUpClick(View v) {
		this.finish();
	}
	
	@Override
	public void onActionBarOverFlowButtonClick(View v) {
		// do nothing
	}
	
	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated with no parent because the list itself becomes the content view, which is why
		// the InflateParams lint warning is suppressed.
		listView = (ListView) inflater.inflate(R.layout.activity_about_official_account_list, null);
		super.setContentView(listView);
		SimpleAdapter adapter = new SimpleAdapter(
				this,
				buildAccountItems(), 
				R.layout.activity_about_simple_list_item, 
				new String[] { 
					"name",
					"content",
					"icon"
				}, 
				new int[] { 
					R.id.activity_about_official_account_list_item_name,
					R.id.activity_about_official_account_list_item_type,
					R.id.activity_about_official_account_list_item_icon
				});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AboutItemClickListener(this));
		super.setHomeAndUpListener(this);
	}
}
