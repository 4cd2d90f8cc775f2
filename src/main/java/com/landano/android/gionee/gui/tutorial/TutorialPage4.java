/*
 * A tutorial page that, on top of the shared banner and description animations, fades in a try
 * button; tapping that button asks the hosting TutorialActivity to launch the home screen.
 */
package com.landano.android.gionee.gui.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.landano.android.gionee.R;
import com.landano.android.gionee.gui.TutorialActivity;

public class TutorialPage4 extends TutorialPageBase implements View.OnClickListener {
	private final View container;
	final View actionButton;
	
	public TutorialPage4(Context context) {
		this(context, null);
	}
	
	public TutorialPage4(Context context, AttributeSet attributes) {
		this(context, attributes, 0);
	}
	
	public TutorialPage4(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		container = inflate(context, R.layout.tutorial_page_4, null);
		actionButton = container.findViewById(R.id.tutorial_button_try);
		actionButton.setOnClickListener(this);
		addView(container);
	}
	
	@Override
    public int getPageIndicatorId() {
		return com.dalrivo.platform.R.drawable.tutorial_page_indicator4;
	}
	
	@Override
    public int getTutorialBannerId() {
		return R.id.tutorial_page_banner_4;
	}
	
	@Override
    public int getTutorialDescriptionId() {
		return R.id.tutorial_page_desc_4;
	}
	
	@Override
    public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tutorial_button_try:
				// getContext is the TutorialActivity the adapter passed in; a failing cast or
				// launch is caught and printed, so the tap then does nothing more.
				try {
					((TutorialActivity) getContext()).launchHome();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			default:
				break;
		}
	}
	
	@Override
    public void onEnterPage() {
		super.onEnterPage();
		// The button fades 0 to 1 over 300 ms after a 200 ms delay, so from 200 to 500 ms,
		// alongside the base banner (100 to 500 ms) and description (300 to 600 ms).
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(300);
		alphaAnimation.setStartOffset(200);
		alphaAnimation.setAnimationListener(new ActionButtonAnimationListener(this));
		actionButton.startAnimation(alphaAnimation);
	}
	
	@Override
    public void onLeavePage() {
		super.onLeavePage();
		// Hiding it on leave means each entry begins from an unseen button before its fade.
		actionButton.setVisibility(INVISIBLE);
	}
}
