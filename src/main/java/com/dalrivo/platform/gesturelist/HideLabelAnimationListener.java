/*
 * Animation listener that makes its view invisible when the fade-out ends, so the label stays
 * hidden once the animation stops drawing; the start and repeat callbacks do nothing.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.Animation;

class HideLabelAnimationListener implements Animation.AnimationListener {
	private final View view;
	final HideLabelsTask parentTask;

	HideLabelAnimationListener(HideLabelsTask parentTask, View view) {
		this.parentTask = parentTask;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
