/*
 * Runnable, posted by the fragment's handler, that brings the alternate action label of each row
 * currently shown in the fragment's list into view. Each label fades in while it drops from 20% of
 * its own height above its place, one row after another.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.dalrivo.platform.R;

class ShowLabelsTask implements Runnable {
	final GestureListFragment fragment;

	ShowLabelsTask(GestureListFragment fragment) {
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
			as.addAnimation(new AlphaAnimation(0.0f, 1.0f));
			as.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF,
					0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, -0.2f,
					Animation.RELATIVE_TO_SELF, 0));
			as.setDuration(200);
			// Staggers the rows by 200 ms each: the row at index 2 starts 400 ms after the task
			// runs and finishes at 600 ms.
			as.setStartOffset(i * 200);
			as.setAnimationListener(new ShowLabelAnimationListener(this, view));

			view.startAnimation(as);
		}
	}
}
