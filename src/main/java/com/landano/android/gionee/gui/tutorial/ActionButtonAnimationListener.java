/*
 * Animation listener bound to a TutorialPage4 that sets that page's actionButton to VISIBLE when
 * the animation starts, and does nothing on repeat or end.
 */
package com.landano.android.gionee.gui.tutorial;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the last page's action button when its fade-in starts; onLeavePage hides it again.
 */
class ActionButtonAnimationListener implements Animation.AnimationListener {
	/**
	 * actionButton is read from the page at start time, not captured here.
	 */
	final TutorialPage4 page;

	ActionButtonAnimationListener(TutorialPage4 page) {
		this.page = page;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		page.actionButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
