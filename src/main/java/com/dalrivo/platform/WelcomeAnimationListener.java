/*
 * Ends the welcome screen when its animation finishes: it finishes WelcomeActivity and starts
 * HomeActivity with a slide-in transition. The start and repeat callbacks do nothing.
 */
package com.dalrivo.platform;

import android.content.Intent;
import android.view.animation.Animation;

class WelcomeAnimationListener implements Animation.AnimationListener {

    
    final WelcomeActivity activity;
    
    WelcomeAnimationListener(WelcomeActivity act) {

        activity = act;
    }

    @Override
    public void onAnimationStart(Animation animation) {}
    

    @Override
    public void onAnimationEnd(Animation animation) {
        
        activity.finish();
        
        Intent intent = new Intent(activity, HomeActivity.class);
        // Set right after finish(), where the platform accepts a pending transition.
        activity.overridePendingTransition(
                R.anim.activity_in_from_right, 
                R.anim.activity_quit);
        activity.startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
