/*
 * Base for tutorial pages: a FrameLayout whose subclasses name a banner view, a description view
 * and an indicator drawable. onEnterPage animates the banner and description in with staggered
 * timings, and onLeavePage sets both invisible.
 */
package com.landano.android.gionee.gui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public abstract class TutorialPageBase extends FrameLayout {
	public abstract int getPageIndicatorId();
	
	public abstract int getTutorialBannerId();
	
	public abstract int getTutorialDescriptionId();
	
	public TutorialPageBase(Context context) {
		this(context, null);
	}
	
	public TutorialPageBase(Context context, AttributeSet attributes) {
		this(context, attributes, 0);
	}
	
	public TutorialPageBase(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
	}
	
	public void onEnterPage() {
		// Both lookups search this page's own views, so the subclass layout must contain views
		// with the two ids; the results are used without a null check.
		View banner = findViewById(getTutorialBannerId());
		AnimationSet bannerAnimation = new AnimationSet(getContext(), null);
		bannerAnimation.addAnimation(new AlphaAnimation(0.0f, 1.0f));
		// The banner fades in while growing from 80% to full size about its own center, over 100
		// to 500 ms.
		bannerAnimation.addAnimation(new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
		bannerAnimation.setAnimationListener(new BannerAnimationListener(this, banner));
		bannerAnimation.setDuration(400);
		bannerAnimation.setStartOffset(100);
		banner.startAnimation(bannerAnimation);
		
		View description = findViewById(getTutorialDescriptionId());
		AnimationSet descriptionAnimation = new AnimationSet(getContext(), null);
		descriptionAnimation.addAnimation(new AlphaAnimation(0.0f, 1.0f));
		// The description fades in while rising from 20% of its own height below its place, over
		// 300 to 600 ms; a 50 px tall view starts 10 px lower.
		descriptionAnimation.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.2f, Animation.RELATIVE_TO_SELF, 0.0f));
		descriptionAnimation.setAnimationListener(new DescriptionAnimationListener(this, description));
		descriptionAnimation.setDuration(300);
		descriptionAnimation.setStartOffset(300);
		description.startAnimation(descriptionAnimation);
	}
	
	public void onLeavePage() {
		findViewById(getTutorialBannerId()).setVisibility(INVISIBLE);
		findViewById(getTutorialDescriptionId()).setVisibility(INVISIBLE);
	}
}
