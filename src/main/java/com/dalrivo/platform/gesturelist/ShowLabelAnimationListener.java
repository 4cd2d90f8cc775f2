/*
 * Animation listener that turns one given view VISIBLE at the moment its animation starts and
 * leaves it as it is on repeat and at the end.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the label visible as soon as its show animation starts (it waits invisible during the
 * start offset).
 */
class ShowLabelAnimationListener implements Animation.AnimationListener {
	private final View view;

	ShowLabelAnimationListener(ShowLabelsTask parentTask, View view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		view.setVisibility(View.VISIBLE);
	}
}
