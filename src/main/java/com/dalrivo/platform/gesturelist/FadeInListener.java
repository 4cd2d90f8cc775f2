/*
 * Callbacks for the fade-in started by a delete tap: the add view is made visible as it starts,
 * and the active gesture icon is hidden once it ends.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {

	final GestureItemHolder holder;

	FadeInListener(GestureItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		holder.addView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		holder.activeIcon.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
