package com.belmelia.plugin.fakecall;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 来电界面的滑动接听控件：左边的把手向右拖过 2/3 为接听，右边的把手向左拖过 2/3 为挂断
 */
public class FakeCallSlidingTab extends ViewGroup {
	static final int NO_HANDLE = 0;
	static final int LEFT_HANDLE = 1;
	static final int RIGHT_HANDLE = 2;

	private static final float THRESHOLD = 2.0f / 3.0f;
	private static final int TRACKING_MARGIN = 50;
	private static final int ANIM_DURATION = 250;

	boolean animating;
	SlideViews leftSlider;
	SlideViews rightSlider;
	final Animation.AnimationListener animationDoneListener = new TabAnimationEndListener(this);

	private SlideViews currentSlider;
	private SlideViews otherSlider;
	private SlideListener listener;
	private int grabbedState = NO_HANDLE;
	private boolean tracking;
	private boolean triggered;
	private float threshold;
	private final Rect tmpRect = new Rect();

	public FakeCallSlidingTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		leftSlider = new SlideViews(this, R.drawable.action_fakecall_tab_left,
				R.drawable.action_fakecall_tab_bar_left, R.drawable.action_fakecall_tab_target);
		rightSlider = new SlideViews(this, R.drawable.action_fakecall_tab_right,
				R.drawable.action_fakecall_tab_bar_right, R.drawable.action_fakecall_tab_target);
		leftSlider.setIconResource(R.drawable.action_fakecall_answer_icon);
		leftSlider.setLabelText(R.string.action_fakecall_slide_to_answer);
		rightSlider.setIconResource(R.drawable.action_fakecall_decline_icon);
		rightSlider.setLabelText(R.string.action_fakecall_slide_to_decline);
		leftSlider.labelView.setTextAppearance(context, R.style.TextAppearance_SlidingTabNormal);
		rightSlider.labelView.setTextAppearance(context, R.style.TextAppearance_SlidingTabNormal);
	}

	public void setOnTriggerListener(SlideListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		leftSlider.measureViews();
		rightSlider.measureViews();
		int width = Math.max(widthSpecSize, leftSlider.getIconWidth() + rightSlider.getIconWidth());
		int height = Math.max(leftSlider.getIconHeight(), rightSlider.getIconHeight());
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (!changed) {
			return;
		}
		leftSlider.layoutViews(l, t, r, b, 0);
		rightSlider.layoutViews(l, t, r, b, 1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (animating) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		leftSlider.iconView.getHitRect(tmpRect);
		boolean leftHit = tmpRect.contains((int) x, (int) y);
		rightSlider.iconView.getHitRect(tmpRect);
		boolean rightHit = tmpRect.contains((int) x, (int) y);
		if (!tracking && !leftHit && !rightHit) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			tracking = true;
			triggered = false;
			if (leftHit) {
				currentSlider = leftSlider;
				otherSlider = rightSlider;
				threshold = THRESHOLD;
				setGrabbedState(LEFT_HANDLE);
			} else {
				currentSlider = rightSlider;
				otherSlider = leftSlider;
				threshold = 1.0f - THRESHOLD;
				setGrabbedState(RIGHT_HANDLE);
			}
			currentSlider.setState(1);
			currentSlider.fadeInOverlay();
			otherSlider.retract();
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (tracking) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				if (y > -TRACKING_MARGIN && y < TRACKING_MARGIN + getHeight()) {
					moveHandle(x);
					float target = threshold * getWidth();
					boolean isLeft = currentSlider == leftSlider;
					boolean thresholdReached = isLeft ? x > target : x < target;
					if (!triggered && thresholdReached) {
						triggered = true;
						tracking = false;
						currentSlider.setState(2);
						currentSlider.labelView.setTextAppearance(getContext(),
								R.style.TextAppearance_SlidingTabActive);
						if (listener != null) {
							listener.onTrigger(this, isLeft ? LEFT_HANDLE : RIGHT_HANDLE);
						}
						startAnimating();
						setGrabbedState(NO_HANDLE);
					}
					break;
				}
				// 移出控件范围，与松手相同
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				cancelGrab();
				break;
			}
		}
		return tracking || super.onTouchEvent(event);
	}

	private void cancelGrab() {
		tracking = false;
		triggered = false;
		otherSlider.show(true);
		currentSlider.slideOut(false);
		currentSlider.hideOverlay();
		currentSlider = null;
		otherSlider = null;
		setGrabbedState(NO_HANDLE);
	}

	private void moveHandle(float x) {
		View handle = currentSlider.iconView;
		View label = currentSlider.labelView;
		int deltaX = (int) x - handle.getLeft() - (handle.getWidth() / 2);
		handle.offsetLeftAndRight(deltaX);
		label.offsetLeftAndRight(deltaX);
		invalidate();
	}

	private void startAnimating() {
		animating = true;
		SlideViews slider = currentSlider;
		View icon = slider.iconView;
		int viewWidth = getWidth();
		int dx = slider == rightSlider ? -(icon.getRight() + viewWidth)
				: (viewWidth - icon.getLeft()) + viewWidth;
		int dy = 0;

		Animation iconAnimation = new TranslateAnimation(0, dx, 0, dy);
		iconAnimation.setDuration(ANIM_DURATION);
		iconAnimation.setInterpolator(new LinearInterpolator());
		iconAnimation.setFillAfter(true);
		Animation labelAnimation = new TranslateAnimation(0, dx, 0, dy);
		labelAnimation.setDuration(ANIM_DURATION);
		labelAnimation.setInterpolator(new LinearInterpolator());
		labelAnimation.setFillAfter(true);
		iconAnimation.setAnimationListener(new TabAnimationListener(this, true, dx, dy));

		slider.hideOverlay();
		slider.startAnimations(iconAnimation, labelAnimation);
	}

	void onAnimationDone() {
		resetView();
		animating = false;
	}

	void resetView() {
		leftSlider.slideOut(false);
		rightSlider.slideOut(false);
		leftSlider.labelView.setTextAppearance(getContext(), R.style.TextAppearance_SlidingTabNormal);
		rightSlider.labelView.setTextAppearance(getContext(), R.style.TextAppearance_SlidingTabNormal);
	}

	private void setGrabbedState(int newState) {
		if (newState != grabbedState) {
			grabbedState = newState;
			if (listener != null) {
				listener.onGrabbedStateChange(this, grabbedState);
			}
		}
	}
}
