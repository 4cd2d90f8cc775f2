/*
 * A linear layout that shows a spinning image while loading. The attribute-set constructor, which
 * is the one used when inflating from XML, inflates the loading layout into itself and starts a
 * constant-speed rotate animation on its image. The context-only constructor sets up nothing. Any
 * visibility change clears the animation once it has started.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SmartPlugLoadingView extends LinearLayout {

	private ImageView spinnerView = null;
	private Animation rotateAnimation = null;

	@Override
	public void setVisibility(int visibility) {
		// Both fields stay null after the context-only constructor, so this check keeps
		// setVisibility usable there.
		if ((rotateAnimation != null) && (spinnerView != null)) {
			if (rotateAnimation.hasStarted()) {
				spinnerView.clearAnimation();
			}
		}

		super.setVisibility(visibility);
	}

	public SmartPlugLoadingView(Context context) {
		super(context);
	}

	public SmartPlugLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);

		/*
		 * Initialize background progress spinner.
		 */
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View loadingView = inflater.inflate(
				R.layout.action_kankun_smartplug_loading, this);
		spinnerView = (ImageView) loadingView
				.findViewById(R.id.fragment_smartplug_loading);

		rotateAnimation = AnimationUtils.loadAnimation(context,
				R.anim.action_kankun_smartplug_rotate);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		if (rotateAnimation != null) {
			spinnerView.startAnimation(rotateAnimation);
		}
	}

}
