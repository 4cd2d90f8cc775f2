/*
 * Runnable, posted by the fragment's handler, that fades out and lifts the alternate action label
 * of each row currently shown in the fragment's list. Every label gets its own 200 ms animation,
 * all starting together, and a listener that leaves the label invisible when it is done.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.dalrivo.platform.R;

class HideLabelsTask implements Runnable {
	final GestureListFragment fragment;

	HideLabelsTask(GestureListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		int itemCount = fragment.listView.getChildCount();
		for (int i = 0; i < itemCount; i++) {
			View view = fragment.listView.getChildAt(i).findViewById(
					R.id.activity_gesture_list_item_action_label_alt);
			view.setVisibility(View.INVISIBLE);

			AnimationSet as = new AnimationSet(fragment.getActivity(), null);
			as.addAnimation(new AlphaAnimation(1.0f, 0.0f));
			// Moves the label up by 20% of its own height while its alpha drops from 1 to 0.
			as.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF,
					0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
					-0.2f));
			as.setDuration(200);
			as.setAnimationListener(new HideLabelAnimationListener(this, view));

			view.startAnimation(as);
		}
	}
}
