package com.dalrivo.platform.gesturelist;

import android.view.animation.Animation;

class SlideOutEndListener implements Animation.AnimationListener {

	final GestureItemHolder item;

	SlideOutEndListener(GestureItemHolder item) {
		this.item = item;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		item.item.checked= false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
