/*
 * Splash screen that fades its layout in from 30% to full opacity over 800 ms; the attached
 * WelcomeAnimationListener handles what follows the animation.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(//
				R.layout.activity_welcome_page, null/* root */);
		super.setContentView(layout);

		AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
		animation.setDuration(800);
		layout.startAnimation(animation);

		animation.setAnimationListener(new WelcomeAnimationListener(this));
	}

}
