package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {

	final GestureItemHolder item;

	FadeInListener(GestureItemHolder item) {
		this.item = item;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		item.addView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		item.activeIcon.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
