/*
 * Menu entry with the about icon and label that opens AboutActivity when the user chooses it.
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
import com.dalrivo.platform.AboutActivity;
import com.dalrivo.platform.R;

public class AboutMenuItem extends ActionMenuItem {
	private final LogWrapper log = LoggerFactory.getLogger(AboutMenuItem.class);

	public AboutMenuItem(Context context) {
		super(context, R.drawable.ic_menu_item_about,
				R.string.menu_item_label_about);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The context given to the constructor must be an Activity, or this cast throws. A missing
		// target activity is only logged, so the menu stays usable.
		Activity activity = (Activity) getContext();
		Intent intent = new Intent(activity, AboutActivity.class);

		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			log.error(e);
		}
	}
}
