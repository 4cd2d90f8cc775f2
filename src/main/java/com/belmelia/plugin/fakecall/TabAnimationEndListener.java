/*
 * Tells the sliding tab when an animation it started has ended, by calling onAnimationDone; start
 * and repeat events are ignored.
 */
package com.belmelia.plugin.fakecall;

import android.view.animation.Animation;

class TabAnimationEndListener implements Animation.AnimationListener {
	final FakeCallSlidingTab tab;

	TabAnimationEndListener(FakeCallSlidingTab tab) {
		this.tab = tab;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		tab.onAnimationDone();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
