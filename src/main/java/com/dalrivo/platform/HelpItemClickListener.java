/*
 * Routes taps in the help center list by position: row 0 opens the FAQ page in WebActivity with
 * its title and URL from resources, row 1 opens DiagnosisActivity, and other rows do nothing. Both
 * screens slide in from the right while the help center has no exit animation.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class HelpItemClickListener implements AdapterView.OnItemClickListener {

	final HelpCenterActivity activity;

	HelpItemClickListener(HelpCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent;
		switch (position) {
		case 0:
			intent = new Intent(activity, WebActivity.class);
			intent.putExtra("title", activity.getString(R.string.activity_about_faq));
			// WebActivity finishes immediately if the url extra is empty, so this resource must
			// hold a URL.
			intent.putExtra("url", activity.getString(R.string.activity_about_faq_url));
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.activity_in_from_right, 0);
			break;
		case 1:
			intent = new Intent(activity, DiagnosisActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.activity_in_from_right, 0);
			break;
		default:
			break;
		}
	}

}
