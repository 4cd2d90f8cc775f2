/*
 * Finishes the switch-off animation of a SwitchView. When the thumb animation ends, it clears that
 * animation, so the thumb's laid-out position takes over. Gravity then settles the thumb on the
 * left, the off background is shown, and the view's animationFinished flag is set.
 */
package com.dalrivo.platform.widget;

import android.view.Gravity;
import android.view.animation.Animation;

import com.dalrivo.ResourceLookup;

class SwitchOffAnimationListener implements Animation.AnimationListener {

	final SwitchView switchView;
	
	SwitchOffAnimationListener(SwitchView switchView) {
		this.switchView = switchView;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		switchView.thumbView.clearAnimation();
		switchView.setGravity(Gravity.LEFT);
		switchView.setBackgroundResource(ResourceLookup.getDrawableId("ic_switch_off"));
		switchView.animationFinished = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
}
