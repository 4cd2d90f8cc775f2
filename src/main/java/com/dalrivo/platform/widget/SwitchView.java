/*
 * On/off switch built as a LinearLayout whose only child is the thumb image: the layout's gravity
 * puts the thumb left (off) or right (on), and its background shows the track. onClick flips the
 * state and reports it to the CheckListener before sliding the thumb across. setChecked is the
 * instant path and is also how the view starts out, in the off state.
 */
package com.dalrivo.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrivo.ResourceLookup;
import com.dalrivo.platform.R;

/**
 * Slide switch: a thumb over an on/off track. A tap flips the state, tells the listener and slides
 * the thumb; the animation listeners then settle gravity and background.
 */
public class SwitchView extends LinearLayout implements View.OnClickListener {

	ImageView thumbView;
	/**
	 * Cleared while the thumb slides; taps are ignored until the animation listener sets it again.
	 */
	boolean animationFinished = true;
	private boolean checked;
	private CheckListener listener;

	public SwitchView(Context context) {
		super(context);
		initViews();
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Starts off; the click listener sits on the whole layout, so a tap anywhere on the track
	 * toggles.
	 */
	private void initViews() {
		thumbView = new ImageView(getContext());
		thumbView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		thumbView.setImageResource(R.drawable.ic_switch);
		addView(thumbView);
		setChecked(false);
		setOnClickListener(this);
	}

	/**
	 * Shows the state at once, without animation and without calling the listener.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		if (checked) {
			setGravity(Gravity.RIGHT);
			setBackgroundResource(ResourceLookup.getDrawableId("ic_switch_on"));
		} else {
			setGravity(Gravity.LEFT);
			setBackgroundResource(ResourceLookup.getDrawableId("ic_switch_off"));
		}
	}

	public void setOnClickSwitchListener(CheckListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (!animationFinished) {
			return;
		}
		animationFinished = false;
		// The state and the listener's value change before the animation runs, so the listener
		// already sees the new state while the thumb has not moved yet.
		checked = !checked;
		if (listener != null) {
			listener.setChecked(checked);
		}

		// Travel is the free track width: a 120 px track with a 50 px thumb gives 70, animated +70
		// to the right when turning on and -70 to the left when turning off.
		int distance = getWidth() - thumbView.getWidth();
		TranslateAnimation translation = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, checked ? distance : -distance,
				TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0);
		translation.setDuration(100);
		if (checked) {
			translation.setAnimationListener(new SwitchOnAnimationListener(this));
		} else {
			translation.setAnimationListener(new SwitchOffAnimationListener(this));
		}
		thumbView.startAnimation(translation);
	}
}
