/*
 * Base for activities shown in a dialog frame. onCreate installs the frame layout and titles the
 * window from the activity's manifest label, or the application label when the activity has none.
 * The setContentView overrides then place a subclass's content inside the frame's content
 * container.
 */
package com.dalrivo.platform;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 代表作弹窗的Activity。
 */
public abstract class BaseDialogActivity extends Activity {

    
    private FrameLayout contentContainer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Calls the superclass version directly, since the overrides below would add the frame
        // into contentContainer, which is still null here.
        super.setContentView(R.layout.activity_dialog);
        contentContainer = (FrameLayout)findViewById(R.id.activity_dialog_content);
        
        final PackageManager pm = getPackageManager();
        final String pkg = getPackageName();
        try {
            
            final ActivityInfo activityInfo = pm.getActivityInfo(getComponentName(), 0);
            final ApplicationInfo applicationInfo = pm.getApplicationInfo(pkg, 0);
            
            if (activityInfo.labelRes != 0) {

                setTitle(activityInfo.labelRes);
            }
            else {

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
        
        // Needs super.onCreate to have run so contentContainer is set; each call appends to what
        // the container already holds.
        getLayoutInflater().inflate(layoutResID, contentContainer);
    }

    @Override
    public void setContentView(View view) {

        contentContainer.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        contentContainer.addView(view, params);
    }
    
}
