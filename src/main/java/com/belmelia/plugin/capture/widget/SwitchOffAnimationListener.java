package com.belmelia.plugin.capture.widget;

import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.belmelia.plugin.capture.R;

/**
 * Completes the switch-off animation by settling the thumb on the left with the "off" background.
 */
class SwitchOffAnimationListener implements AnimationListener {

    final SwitchView switchView;

    SwitchOffAnimationListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switchView.thumb.clearAnimation();
        // 关的状态
        switchView.setGravity(Gravity.LEFT);
        switchView.setBackgroundResource(
                R.drawable.ic_switch_off);
        // canToggle is set back to true only here, once the animation has ended.
        switchView.canToggle = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
