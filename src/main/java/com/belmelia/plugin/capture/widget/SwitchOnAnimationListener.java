package com.belmelia.plugin.capture.widget;

import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import com.belmelia.plugin.capture.R;

/**
 * Completes the switch-on animation by settling the thumb on the right with the "on" background.
 */
class SwitchOnAnimationListener implements AnimationListener {

    final SwitchView switchView;

    SwitchOnAnimationListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switchView.thumb.clearAnimation();
        // 开的状态
        switchView.setGravity(Gravity.RIGHT);
        switchView.setBackgroundResource(
                R.drawable.ic_switch_on);
        // canToggle is set back to true only here, once the animation has ended.
        switchView.canToggle = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
