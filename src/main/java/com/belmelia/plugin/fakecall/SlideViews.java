/*
 * Builds and moves one handle of a slide control: an icon, a label that sits just past the icon
 * toward the parent's edge, and an overlay image, all added to the given parent. layoutViews must
 * run before retract, show or slideOut, because it records the direction and the matching edge
 * coordinate in targetPosition, and those methods derive their translations from these values and
 * the icon's current bounds. setState tracks normal, pressed and active, and restoreState
 * re-applies the stored value. getIconWidth and getIconHeight return useful sizes only after
 * measureViews.
 */
package com.belmelia.plugin.fakecall;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

class SlideViews {
	final ImageView iconView;
	final TextView labelView;
	private final ImageView overlayView;
	// 0 = left, 1 = right, 2 = top, anything else = bottom
	private int direction = 4;
	/**
	 * Parent edge coordinate that layoutViews copies from its left, top, right or bottom argument,
	 * chosen by direction; the slide animations move the icon toward it.
	 */
	private int targetPosition;
	
	// 0 = normal, 1 = pressed, 2 = active
	private int state = 0;
	
	/**
	 * Pressed (1) is pushed through the views' pressed flag, but active (2) is written straight
	 * onto stateful backgrounds, so it lives on those drawable objects rather than on the views.
	 */
	void setState(int state){
		labelView.setPressed(state == 1);
		iconView.setPressed(state == 1);
		
		if (state == 2){
			final int[] active_drawables = new int[] {android.R.attr.state_active};
			
			if (labelView.getBackground().isStateful()){
				labelView.getBackground().setState(active_drawables);
			}
			
			if (iconView.getBackground().isStateful()){
				iconView.getBackground().setState(active_drawables);
			}
		}
		
		this.state = state;
	}
	
	/**
	 * Moves icon and label so the icon's inner edge reaches targetPosition. Example for direction
	 * 0 with targetPosition 0 and the icon at 0..80: dx is 0 - 80 = -80, which slides the icon
	 * fully past the left edge. fillAfter keeps the views there after the 250 ms run.
	 */
	void retract() {
		boolean horiz = (direction == 0 || direction == 1);
		int dx = horiz ?
				 ( direction == 0 ? targetPosition - iconView.getRight() :
						 			targetPosition - iconView.getLeft()) : 0;
		int dy = !horiz ? 
				 ( direction == 2 ? targetPosition - iconView.getBottom() :
						 			targetPosition - iconView.getTop()) : 0;

		TranslateAnimation trans = new TranslateAnimation(0, dx, 0, dy);
		trans.setDuration(250);
		trans.setFillAfter(true);

		iconView.startAnimation(trans);
		labelView.startAnimation(trans);
		
		overlayView.setVisibility(View.INVISIBLE);
	}

	SlideViews(ViewGroup parent, 
			   int iconBackground, int labelBackground, int overlayDrawable) {
		iconView = new ImageView(parent.getContext());
		iconView.setBackgroundResource(iconBackground);
		iconView.setScaleType(ImageView.ScaleType.CENTER);
		iconView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 
															ViewGroup.LayoutParams.WRAP_CONTENT));
		
		labelView = new TextView(parent.getContext());
		labelView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				  											 ViewGroup.LayoutParams.MATCH_PARENT));
		labelView.setBackgroundResource(labelBackground);
		
		overlayView = new ImageView(parent.getContext());
		overlayView.setImageResource(overlayDrawable);
		overlayView.setScaleType(ImageView.ScaleType.CENTER);
		overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
															   ViewGroup.LayoutParams.WRAP_CONTENT));
		overlayView.setVisibility(View.INVISIBLE);
		
		// Views are added overlay first, so with the default drawing order the icon and label are
		// drawn over the overlay.
		parent.addView(overlayView);
		parent.addView(iconView);
		parent.addView(labelView);
	}

	void setIconResource(int resId) {
		iconView.setImageResource(resId);
	}

	/**
	 * Needs a background on the icon and an image on the overlay, because their intrinsic sizes
	 * drive every coordinate. Example with width 300, icon width 80 and overlay width 60: hxoff =
	 * 200 - 60 + 40 = 180 and vxoff = 100 - 40 = 60.
	 */
	void layoutViews(int left, int top, int right, int bottom, int direction) {
		this.direction = direction;

		Drawable icon = iconView.getBackground();
		int intrinsicWidth = icon.getIntrinsicWidth();
		int intrinsicHeight = icon.getIntrinsicHeight();
		int overlayIntrinsicWidth = overlayView.getDrawable().getIntrinsicWidth();
		int overlayIntrinsicHeight = overlayView.getDrawable().getIntrinsicHeight();
		
		int width = right - left;
		int height = bottom - top;
		int hxoff = (int)((2.0f/3.0f) * width) - overlayIntrinsicWidth + intrinsicWidth/2;
		int hyoff = (int)((2.0f/3.0f) * height) + intrinsicHeight/2 - overlayIntrinsicHeight;
		int vxoff = (int)((1.0f/3.0f) * width) - intrinsicWidth/2;
		int vyoff = (int)((1.0f/3.0f) * height) - intrinsicHeight/2;
		
		// Horizontal centring used by the top and bottom layouts: width 300 and icon 80 give
		// iconLeft 110 and iconRight 190.
		int iconLeft = (width - intrinsicWidth)/2;
		int iconRight = iconLeft + intrinsicWidth;
		boolean horiz =  (direction == 0 || direction == 1);
		if (horiz) {
			// The label is as long as the parent is wide, and it is placed just outside the
			// parent, beyond the icon, so it comes into view only as the icon slides.
			final int labelWidth = width;
			int y = (height - intrinsicHeight) / 2;
			int yBottom = (intrinsicHeight + height) / 2;
			int overlayOffset = (height - overlayIntrinsicHeight) / 2;
			
			if (direction == 0) {
				iconView.layout(0, y, intrinsicWidth, yBottom);
				// For direction 0 the label occupies -width..0, entirely left of the parent, and
				// is right-aligned so its text sits against the icon.
				labelView.layout(0 - labelWidth, y, 0, yBottom);
				labelView.setGravity(Gravity.RIGHT);
				
				overlayView.layout(hxoff, overlayOffset, hxoff + overlayIntrinsicWidth, overlayOffset + overlayIntrinsicHeight);
				
				targetPosition = left;
			} else {
				iconView.layout(labelWidth - intrinsicWidth, y, labelWidth, yBottom);
				labelView.layout(labelWidth, y, labelWidth + labelWidth, yBottom);
				
				overlayView.layout(vxoff, overlayOffset, vxoff + overlayIntrinsicWidth, overlayOffset + overlayIntrinsicHeight);
				labelView.setGravity(Gravity.TOP);
				targetPosition = right;
			}
		} else {
			int overlayLeft = (width - overlayIntrinsicWidth)/2;
			int overlayRight = (overlayIntrinsicWidth + width)/2;

			int labelHeight = height;
			
			if (direction == 2) {
				iconView.layout(iconLeft, 0, iconRight, intrinsicHeight);
				labelView.layout(iconLeft, 0-labelHeight, iconRight, 0);
				
				overlayView.layout(overlayLeft, hyoff, overlayRight, hyoff + overlayIntrinsicHeight);
				targetPosition = top;
			} else {
				// For bottom (any direction other than 0, 1 or 2) the icon rests on the bottom
				// edge and the label hangs below the parent.
				iconView.layout(iconLeft, labelHeight - intrinsicHeight, iconRight, labelHeight);
				labelView.layout(iconLeft, labelHeight, iconRight, labelHeight + labelHeight);
				
				overlayView.layout(overlayLeft, vyoff, overlayRight, vyoff + overlayIntrinsicHeight);
				targetPosition = bottom;
			}
		}
	}

	public void startAnimations(Animation iconAnimation, Animation textAnimation) {
		iconView.startAnimation(iconAnimation);
		labelView.startAnimation(textAnimation);
	}

	/**
	 * With animation, views start one icon size out toward their edge and slide back to their
	 * laid-out place. For direction 0 with a 80-wide icon, dx is 80, so the animation runs from x
	 * -80 to 0.
	 */
	void show(boolean animate) {
		labelView.setVisibility(View.VISIBLE);
		iconView.setVisibility(View.VISIBLE);

		if (animate) {
			boolean horiz = (direction == 0 || direction == 1);
			
			int dx = horiz ?
					 ( direction == 0 ? iconView.getWidth() : -iconView.getWidth()) : 0;
			int dy = !horiz ?
					 ( direction == 2 ? iconView.getHeight() : -iconView.getHeight()) : 0;

			TranslateAnimation trans = new TranslateAnimation(-dx, 0, -dy, 0);
			trans.setDuration(250);

			iconView.startAnimation(trans);
			labelView.startAnimation(trans);
		}
	}

	public void hideOverlay() {
		overlayView.clearAnimation();
		overlayView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * The animation is started before visibility is set, so the first frame already uses alpha 0
	 * and the overlay fades in over 500 ms.
	 */
	void fadeInOverlay() {
		AlphaAnimation anim = new AlphaAnimation(0, 1);
		anim.setDuration(500);
		
		overlayView.startAnimation(anim);	
		overlayView.setVisibility(View.VISIBLE);
	}

	/**
	 * Measured size, so this returns 0 until measureViews or a parent layout pass has measured the
	 * icon.
	 */
	public int getIconWidth() {
		return iconView.getMeasuredWidth();
	}

	public int getIconHeight() {
		return iconView.getMeasuredHeight();
	}

	/**
	 * Resets to normal and aims the icon's outer edge at targetPosition: for direction 0 with the
	 * icon's left at 40 and targetPosition 0, dx is -40.
	 */
	void slideOut(boolean animate) {
		setState(0);
		
		labelView.setVisibility(View.VISIBLE);
		iconView.setVisibility(View.VISIBLE);
		overlayView.setVisibility(View.INVISIBLE);
		
		boolean horiz = (direction == 0 || direction == 1);
		
		int dx = horiz ?
				 ( direction == 0 ? targetPosition - iconView.getLeft() : 
						 			targetPosition - iconView.getRight()) : 0;
		int dy = !horiz ?
				 ( direction == 2 ? targetPosition - iconView.getTop() :
						 			targetPosition - iconView.getBottom()) : 0;
		
		// The animated path has fillAfter false, so the views return to their laid-out spot when
		// it ends; the other path shifts their layout bounds directly, which lasts until the next
		// layout.
		if (animate) {
			TranslateAnimation trans = new TranslateAnimation(0, dx, 0, dy);
			trans.setDuration(250);
			trans.setFillAfter(false);

			labelView.startAnimation(trans);
			iconView.startAnimation(trans);
		} else {
			if  (horiz) {
				labelView.offsetLeftAndRight(dx);
				iconView.offsetLeftAndRight(dx);
			} else {
				labelView.offsetTopAndBottom(dy);
				iconView.offsetTopAndBottom(dy);
			}
			labelView.clearAnimation();
			iconView.clearAnimation();

			overlayView.clearAnimation();
		}
	}

	/**
	 * Re-applies the stored state, for example after setIconBackground or setLabelBackground swap
	 * in new drawables that lost the active state set on the old ones.
	 */
	public void restoreState() {
		setState(state);
	}

	void setIconBackground(int resId) {
		iconView.setBackgroundResource(resId);
	}

	void setLabelBackground(int resId) {
		labelView.setBackgroundResource(resId);
	}

	/**
	 * UNSPECIFIED specs let each view take its natural size, with no limit from the parent.
	 */
	public void measureViews() {
		iconView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 
						 View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		labelView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 
						  View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));		
	}

	void setLabelText(int textId) {
		labelView.setText(textId);
	}

	void setOverlayIcon(int resId) {
		overlayView.setImageResource(resId);
	}
}
