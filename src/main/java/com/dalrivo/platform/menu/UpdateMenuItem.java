/*
 * Menu entry that runs an update check on demand and reports the result. Choosing it turns on
 * automatic popups, registers this item as the update agent's listener and forces a check. The
 * agent's reply arrives in onUpdateReturned, which shows a dialog or a toast and then unregisters
 * the listener.
 */
package com.dalrivo.platform.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalrivo.platform.R;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class UpdateMenuItem extends ActionMenuItem implements UmengUpdateListener {
	public UpdateMenuItem(Context context) {
		super(context, R.drawable.ic_menu_item_update,
				R.string.menu_item_label_update);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateListener(this);
		UmengUpdateAgent.forceUpdate(getContext());
	}

	@Override
	public void onUpdateReturned(int code, UpdateResponse response) {
		Context context = getContext();

		// Code 0 shows the update dialog, and codes 1 to 3 show the no-update, no-Wi-Fi and
		// timeout toasts; any other code shows nothing.
		switch (code) {
		case 0: {
			// Update Available, show dialog
			UmengUpdateAgent.showUpdateDialog(context, response);
			break;
		}
		case 1: {
			Toast.makeText(context, R.string.toast_no_update,
					Toast.LENGTH_SHORT).show();
			break;
		}
		case 2: {
			Toast.makeText(context, R.string.toast_no_wifi, Toast.LENGTH_SHORT)
					.show();
			break;
		}
		case 3: {
			Toast.makeText(context, R.string.toast_update_timeout,
					Toast.LENGTH_SHORT).show();
			break;
		}
		}

		// Clearing the listener keeps checks started elsewhere from reporting back to this item.
		UmengUpdateAgent.setUpdateListener(null);
	}
}
