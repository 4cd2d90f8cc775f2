/*
 * Lets the panel start an activity for a result through its host fragment.
 */
package com.belmelia.plugin.toolbox;

import android.content.Intent;

public interface ActivityLauncher {
	void startActivityForResult(Intent intent, int requestCode);
}
