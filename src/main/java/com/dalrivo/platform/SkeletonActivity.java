/*
 * Base activity that wraps every screen in a shared skeleton layout with a custom action bar.
 * onCreate looks up the bar's views and the body container, then titles the bar from the manifest
 * label. The setContentView overrides put subclass content into the body, and the listener setters
 * turn the home-and-up area and overflow button on or off. These views exist only after onCreate,
 * so subclasses must call super.onCreate before any setter, title or content call here.
 */
package com.dalrivo.platform;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base activity with a custom action bar; its title is taken from the
 * activity or application label in the AndroidManifest.
 *
 */
public abstract class SkeletonActivity extends FragmentActivity {

    
    /**
     * Public field; setTitle and setTitleColor below also act on this view.
     */
    public TextView title;
    
    private ViewGroup actionBar;
    
    private ImageView upButton;
    
    private ViewGroup homeAndUp;
    
    private ImageView overflowButton;
    
    private FrameLayout body;
    
    public void setHomeAndUpListener(OnActionBarHomeUpClickListener listener) {
        
        // A null listener hides the up arrow and makes the area inert, with no click handler and
        // no background selector.
        if (listener == null) {
            
            upButton.setVisibility(View.GONE);
            homeAndUp.setClickable(false);
            homeAndUp.setBackgroundResource(0);
            homeAndUp.setOnClickListener(null);
        }
        else {
            
            int homeAndUpSelector = R.drawable.action_bar_home_and_up_selector;
            upButton.setVisibility(View.VISIBLE);
            homeAndUp.setClickable(true);
            homeAndUp.setBackgroundResource(homeAndUpSelector);
            // Wraps the listener so each click reaches onActionBarHomeAndUpClick with the clicked
            // area.
            homeAndUp.setOnClickListener(new ActionBarHomeUpClickListener(this, listener));
        }
    }
    
    public void setOverflowListener(OnActionBarOverflowClickListener listener) {
        
        // A null listener hides the overflow button entirely, unlike the home area, whose
        // container stays visible.
        if (listener == null) {
            
            overflowButton.setClickable(false);
            overflowButton.setBackgroundResource(0);
            overflowButton.setOnClickListener(null);
            overflowButton.setVisibility(View.GONE);
        }
        else {
            
            int overflowSelector = R.drawable.action_bar_overflow_button_selector;
            overflowButton.setClickable(true);
            overflowButton.setVisibility(View.VISIBLE);
            overflowButton.setBackgroundResource(overflowSelector);
            overflowButton.setOnClickListener(
                    new ActionBarOverflowClickListener(this, listener));
        }
    }
    
    public void setActionBarVisible(boolean visibility) {
        
        if (visibility) {
            
            actionBar.setVisibility(View.VISIBLE);
        }
        else {
            
            actionBar.setVisibility(View.GONE);
        }
    }
    
    /**
     * Returns the button even while it is hidden; it is null before onCreate.
     */
    public View getOverflowButton() {
        
        return overflowButton;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // Calls the superclass version because this class's overrides would add the skeleton into
        // body, which has not been found yet.
        super.setContentView(R.layout.activity_skeleton);
        actionBar = (ViewGroup)findViewById(R.id.activity_action_bar);
        upButton = (ImageView)findViewById(R.id.activity_action_bar_up);
        homeAndUp = (ViewGroup)findViewById(R.id.activity_action_bar_home_and_up);
        title = (TextView)findViewById(R.id.activity_action_bar_title);
        overflowButton = (ImageView)findViewById(R.id.activity_action_bar_overflow_button);
        // Container that holds the content view.
        body = (FrameLayout)findViewById(R.id.activity_body);
        
        final PackageManager pm = getPackageManager();
        final String pkg = getPackageName();
        try {
            
            final ActivityInfo activityInfo = pm.getActivityInfo(getComponentName(), 0);
            final ApplicationInfo applicationInfo = pm.getApplicationInfo(pkg, 0);
            
            // A label id of 0 means the manifest gives the activity no label, so the application
            // label is used instead.
            if (activityInfo.labelRes != 0) {

                setTitle(activityInfo.labelRes);
            }
            else {

                // If the application has no label either, labelRes is 0, and title.setText(0)
                // throws Resources.NotFoundException. The override below swallows that, leaving
                // the layout's own title text.
                setTitle(applicationInfo.labelRes);
            }
        }
        catch (final PackageManager.NameNotFoundException e) {

            // Ignored.
        }
    }
    
    /* Notice: 
     * Override methods below, delegate layout inflation to parent layout.
     */
    @Override
    public void setContentView(int layoutResID) {
        
        // Appends into body without clearing it, while the View overloads below replace whatever
        // body holds.
        getLayoutInflater().inflate(layoutResID, body);
    }

    @Override
    public void setContentView(View view) {

        body.removeAllViews();
        body.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        body.removeAllViews();
        body.addView(view, params);
    }

    @Override
    public void setTitle(int titleId) {

        // These overrides set only the action bar text view, not the window title that Activity
        // keeps.
        try {
            
            title.setText(titleId);
        }
        catch (final Resources.NotFoundException e) {
            
            // Ignored.
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        
        this.title.setText(title);
    }

    @Override
    public void setTitleColor(int textColor) {
        
        this.title.setTextColor(textColor);
    }
}
