/*
 * Finishes the switch-on animation of a SwitchView. When the thumb animation ends, it clears that
 * animation and settles the thumb on the right through gravity. It then swaps in the on background
 * and sets the view's animationFinished flag.
 */
package com.dalrivo.platform.widget;

import android.view.Gravity;
import android.view.animation.Animation;

import com.dalrivo.ResourceLookup;

class SwitchOnAnimationListener implements Animation.AnimationListener {

	final SwitchView switchView;
	
	SwitchOnAnimationListener(SwitchView switchView) {
		this.switchView = switchView;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		switchView.thumbView.clearAnimation();
		switchView.setGravity(Gravity.RIGHT);
		switchView.setBackgroundResource(ResourceLookup.getDrawableId("ic_switch_on"));
		switchView.animationFinished = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
}
