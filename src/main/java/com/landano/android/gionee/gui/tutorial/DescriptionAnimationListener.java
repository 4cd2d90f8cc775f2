/*
 * Animation listener that makes one given view VISIBLE when its animation starts and ignores
 * repeat and end.
 */
package com.landano.android.gionee.gui.tutorial;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the page's description when its entry animation starts; onLeavePage hides it again.
 */
class DescriptionAnimationListener implements Animation.AnimationListener {
	private final View view;

	DescriptionAnimationListener(TutorialPageBase page, View view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Nothing else in this listener touches the view, so end and repeat leave it visible.
		view.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
