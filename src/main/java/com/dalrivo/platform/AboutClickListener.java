/*
 * Counts taps on the about screen and, once five taps land within a sliding 30-second window, asks
 * the activity to update its version text.
 */
package com.dalrivo.platform;

import android.os.SystemClock;
import android.view.View;

class AboutClickListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		long now = SystemClock.elapsedRealtime();
		// Taps at or before activity.lastClickTime are ignored; this listener does not set that
		// field itself.
		if (now <= activity.lastClickTime) {
			return;
		}

		// Walks backwards so removing index i leaves the unvisited lower indexes in place; e.g. at
		// now=40000 a tap recorded at 9000 is dropped.
		for (int i = activity.clickTimes.size() - 1; i >= 0; --i) {
			if (activity.clickTimes.get(i).longValue() < (now - 30000L/* 30s */)) {
				activity.clickTimes.remove(i);
			}
		}
		activity.clickTimes.add(Long.valueOf(now));

		if (activity.clickTimes.size() >= 5) {
			activity.updateVersionText();
		}
	}

}
