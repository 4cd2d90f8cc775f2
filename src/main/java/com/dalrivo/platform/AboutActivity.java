/*
 * Shows the app's about screen: the installed version name, a logo with a click listener, and a
 * list of rows read from a string array, where each row opens another screen when tapped. onCreate
 * sets the layout and the enter animation, then calls bindViews to wire the version text, the list
 * adapter and the up listener. bindLogoClick runs after bindViews because it needs logoView, which
 * bindViews sets. finish adds a slide-out exit animation, and the action bar up button also closes
 * the screen through finish.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AboutActivity extends SkeletonActivity implements OnActionBarHomeUpClickListener, OnActionBarOverflowClickListener, AdapterView.OnItemClickListener {

	/** Screens the rows of R.array.activity_about_list_item open, in its order. */
	private static final Class<?>[] ITEM_ACTIVITIES = { AboutOfficialAccountActivity.class, HelpCenterActivity.class, EventActivity.class };
	
	private TextView versionText;
	private ImageView logoView;
	
	long lastClickTime = 0;
	
	Vector<Long> clickTimes = new Vector<Long>();
	
	final void updateVersionText() {
		String version = getVersionName();
		versionText.setText(version);
	}

	private void bindViews() {
		versionText = (TextView) super.findViewById(R.id.activity_about_version);
		logoView = (ImageView) super.findViewById(R.id.activity_about_logo);
		updateVersionText();
		// Each row is a map with one key, name, which SimpleAdapter binds to the row's name
		// TextView.
		SimpleAdapter adapter = new SimpleAdapter(
				this,
				buildAboutItems(), 
				R.layout.activity_about_list_item, 
				new String[] { 
					"name" 
				}, 
				new int[] { 
					R.id.activity_about_list_item_name
				});
		ListView listView = (ListView) super.findViewById(R.id.activity_about_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		super.setHomeAndUpListener(this);
	}
	
	private List<Map<String, String>> buildAboutItems() {
		List<Map<String, String>> results = new ArrayList<Map<String, String>>();
		String[] items = super.getResources().getStringArray(
				R.array.activity_about_list_item);
		for (int i = 0; i < items.length; i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("name", items[i]);
			results.add(map);
		}
		return results;
	}
	
	private void bindLogoClick() {
		logoView.setOnClickListener(new AboutClickListener(this));
	}
	
	// 获取当前版本号
	private String getVersionName() {

		PackageManager pm = getPackageManager();

		String pkgName = getPackageName();

		// Fallback used when the package lookup fails; otherwise the manifest version gets a V
		// prefix, so versionName 2.3 becomes V2.3.
		String versionName = "V1.0.0";

		try {

			PackageInfo pi = pm.getPackageInfo(pkgName, 0);

			versionName = "V" + pi.versionName;

		} catch (NameNotFoundException e) {

		}

		return versionName;
	}
	
	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish so this animation replaces the default one; 0 means the screen
		// beneath gets no enter animation.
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position is used directly as the index, so row 0 opens the first class; the
		// adapter rows follow the string array's order.
		startActivity(new Intent(this, ITEM_ACTIVITIES[position]));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_about);
		// Slides this screen in from the right while the previous one plays activity_quit.
		super.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_quit);
		bindViews();
		bindLogoClick();
	}
}
