/*
 * Menu entry that opens WebActivity with the title FAST and a fixed page address when chosen; it
 * reuses the about icon.
 */
package com.dalrivo.platform.menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.platform.R;
import com.dalrivo.platform.WebActivity;

public class FastMenuItem extends ActionMenuItem {
	private final LogWrapper log = LoggerFactory.getLogger(FastMenuItem.class);

	public FastMenuItem(Context context) {
		super(context, R.drawable.ic_menu_item_about,
				R.string.menu_item_label_fast);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Requires an Activity context, as the cast shows. If WebActivity cannot be started, the
		// error is logged and nothing else happens.
		Activity activity = (Activity) getContext();
		Intent intent = new Intent(activity, WebActivity.class);
		intent.putExtra("title", "FAST");
		intent.putExtra("url", "http://www.fast-site.example");
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			log.error(e);
		}
	}
}
