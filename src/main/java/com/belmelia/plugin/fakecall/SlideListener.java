/*
 * Callback interface reporting a view's grab-state changes and which handle fired.
 */
package com.belmelia.plugin.fakecall;

import android.view.View;

public interface SlideListener {
	public void onGrabbedStateChange(View v, int grabbedState);
	public void onTrigger(View v, int whichHandle);
}
