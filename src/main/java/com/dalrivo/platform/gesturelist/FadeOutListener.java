package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {

	final GestureItemHolder item;

	FadeOutListener(GestureItemHolder item) {
		this.item = item;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		item.addView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		item.iconView.setVisibility(View.INVISIBLE);
		item.actionLabel.setVisibility(View.INVISIBLE);
		
		item.fragment.handler.post(new RefreshRunnable(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
