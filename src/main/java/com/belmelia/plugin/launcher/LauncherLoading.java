/*
 * Shows a spinning loading icon. The attribute constructor inflates the loading layout into this
 * view and starts a linear rotation at once; any setVisibility call after the rotation has begun
 * clears it.
 */
package com.belmelia.plugin.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class LauncherLoading extends LinearLayout {

    private ImageView icon;
    private Animation animation;

    /**
     * This constructor inflates nothing, so icon and animation stay null and setVisibility only
     * delegates to the superclass.
     */
    public LauncherLoading(final Context context) {
        super(context);
    }

    public LauncherLoading(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loadingView = inflater.inflate(R.layout.action_launcher_loading, this);
        icon = (ImageView) loadingView.findViewById(R.id.action_launcher_loading);
        animation = AnimationUtils.loadAnimation(context, R.anim.action_launcher_rotate);

        // A linear interpolator gives a constant turning speed, with no easing at each loop.
        animation.setInterpolator(new LinearInterpolator());
        if (animation != null)
            icon.startAnimation(animation);
    }

    @Override
    public void setVisibility(int visibility) {
        if (animation != null && icon != null && animation.hasStarted()) {
            icon.clearAnimation();
        }
        super.setVisibility(visibility);
    }

}
