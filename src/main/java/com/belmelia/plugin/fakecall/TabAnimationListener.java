/*
 * When the first animation on the sliding tab ends, starts a second animation on both sliders,
 * chosen by slideOut, and routes its end to the tab's animationDoneListener.
 */
package com.belmelia.plugin.fakecall;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class TabAnimationListener implements Animation.AnimationListener {
	final FakeCallSlidingTab tab;

	private final boolean slideOut;
	private final int startX;
	private final int startY;

	TabAnimationListener(FakeCallSlidingTab tab, boolean slideOut, int startX,
			int startY) {
		this.tab = tab;

		this.slideOut = slideOut;
		this.startX = startX;
		this.startY = startY;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Animation anim;
		// Slide out: a one-second translation from (startX, startY) to the same point holds the
		// sliders in place, and animating is cleared. Otherwise the view is reset and faded from
		// half to full opacity over 250 ms.
		if (slideOut) {
			anim = new TranslateAnimation(startX, startX, startY, startY);
			anim.setDuration(1000);
			tab.animating = false;
		} else {
			anim = new AlphaAnimation(0.5f, 1.0f);
			anim.setDuration(250);
			tab.resetView();
		}
		anim.setAnimationListener(tab.animationDoneListener);
		// Both sliders share one animation object, and each gets it for both of its parts.
		tab.leftSlider.startAnimations(anim, anim);
		tab.rightSlider.startAnimations(anim, anim);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
