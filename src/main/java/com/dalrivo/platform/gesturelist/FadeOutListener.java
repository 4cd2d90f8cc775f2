/*
 * Callbacks for the fade-out started by a delete tap: it shows the add view, hides the icon and
 * action label at the end, then posts a RefreshRunnable that removes the binding.
 */
package com.dalrivo.platform.gesturelist;

import android.view.View;
import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {

	final GestureItemHolder holder;

	FadeOutListener(GestureItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		holder.addView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		holder.iconView.setVisibility(View.INVISIBLE);
		holder.actionLabel.setVisibility(View.INVISIBLE);
		
		// Posting to the fragment's handler means the binding is removed only after this callback
		// has returned.
		holder.fragment.handler.post(new RefreshRunnable(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
