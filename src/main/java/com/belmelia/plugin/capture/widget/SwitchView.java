package com.belmelia.plugin.capture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belmelia.plugin.capture.R;

/**
 * Slide switch: a thumb ImageView over a track background. Gravity keeps the thumb left when off
 * and right when on.
 */
public class SwitchView extends LinearLayout implements Checkable {

	ImageView thumb;
	/**
	 * toggleSwitch clears this and nothing in this class sets it back. While false, touches never
	 * change the state.
	 */
	boolean canToggle = true;
	private boolean switchStatus;
	private OnSwitchChangedListener onClickSwitchListener;
	/**
	 * Set when a toggle starts and cleared on ACTION_UP or ACTION_CANCEL, so one gesture toggles
	 * at most once.
	 */
	private boolean animating = false;
	private float touchDownX;

	public SwitchView(Context context) {
		super(context);
		initViews();
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Slides the thumb by track width minus thumb width over 100 ms. For example, 120 - 40 moves
	 * it 80 px right when turning on and 80 px left when turning off. Before layout both widths
	 * are 0, so nothing moves.
	 */
	private void animateThumb(boolean switchState) {
		Animation translation = null;
		if (switchState) {
			translation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.ABSOLUTE,
					(this.getWidth() - thumb.getWidth()),
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			translation.setDuration(100);
			translation.setAnimationListener(new SwitchOnAnimationListener(
					this));
			thumb.startAnimation(translation);
		} else {
			translation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.ABSOLUTE,
					(thumb.getWidth() - this.getWidth()),
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			translation.setDuration(100);
			translation.setAnimationListener(new SwitchOffAnimationListener(
					this));
			thumb.startAnimation(translation);
		}

	}

	private void initViews() {
		this.setBackgroundResource(R.drawable.ic_switch_off);
		thumb = new ImageView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		thumb.setLayoutParams(params);
		thumb.setImageResource(R.drawable.ic_switch);
		this.addView(thumb);
		// switchStatus is still false here, so every switch starts off.
		this.setSwitchStatus(isChecked());
	}

	@Override
	public boolean isChecked() {
		return switchStatus;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// A drag of more than 5 px right turns it on, and more than 5 px left turns it off.
			// Drags toward the current state do nothing.
			if ((event.getX() - touchDownX) > 5 && !getSwitchStatus()) {
				toggleSwitch();
				break;
			} else if ((event.getX() - touchDownX) < -5 && getSwitchStatus()) {
				toggleSwitch();
				break;
			}
			break;
		case MotionEvent.ACTION_DOWN:
			touchDownX = event.getX();
			break;
		case MotionEvent.ACTION_CANCEL:
			animating = false;
			break;
		case MotionEvent.ACTION_UP:
			// A release within 5 px of the down point counts as a tap and toggles.
			if (Math.abs(event.getX() - touchDownX) <= 5) {
				toggleSwitch();
			}
			animating = false;
			break;
		}
		// Always consumes the event, so MOVE and UP keep arriving after DOWN.
		return true;
	}

	@Override
	public void setChecked(boolean checked) {
		this.switchStatus = checked;
		setSwitchStatus(switchStatus);
	}

	public void setOnClickSwitchListener(
			OnSwitchChangedListener onClickSwitchListener) {
		this.onClickSwitchListener = onClickSwitchListener;
	}

	public void setSwitchStatus(boolean switchStatus) {
		this.switchStatus = switchStatus;
		if (switchStatus) {
			this.setGravity(Gravity.RIGHT);
			this.setBackgroundResource(R.drawable.ic_switch_on);
		} else {
			this.setGravity(Gravity.LEFT);
			this.setBackgroundResource(R.drawable.ic_switch_off);
		}

	}

	private void toggleSwitch() {
		if (canToggle && !animating) {
			animating = true;
			switchStatus = !switchStatus;
			canToggle = false;
			if (onClickSwitchListener != null) {
				// The listener learns the new state before the animation starts.
				onClickSwitchListener.onSwitchChanged(switchStatus);
			}
			animateThumb(switchStatus);
		}
	}

	/**
	 * Checkable.toggle is a no-op. The state changes only through touches, setChecked or
	 * setSwitchStatus.
	 */
	@Override
	public void toggle() {
		// DO nothing.
	}

	public boolean getSwitchStatus() {
		return switchStatus;
	}

	public OnSwitchChangedListener getOnClickListener() {
		return onClickSwitchListener;
	}

}
