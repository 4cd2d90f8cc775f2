/*
 * Clears the item's checked flag when the delete button's slide-out ends, which lets showMask
 * start the mask again.
 */
package com.dalrivo.platform.gesturelist;

import android.view.animation.Animation;

class SlideOutEndListener implements Animation.AnimationListener {

	final GestureItemHolder holder;

	SlideOutEndListener(GestureItemHolder holder) {
		this.holder = holder;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		holder.item.checked= false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
