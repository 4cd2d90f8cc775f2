/*
 * Handles a tap on a panel slot by opening the app chooser with request code 90, whose result
 * ToolboxPanel.onActivityResult saves.
 */
package com.belmelia.plugin.toolbox;

import android.content.Intent;
import android.view.View;

import java.util.UUID;

class ChooseAppClickListener implements View.OnClickListener {
	final ToolboxPanel panel;

	ChooseAppClickListener(ToolboxPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View view) {
		ItemTag tag = (ItemTag) view.getTag();
		Intent chooseApp = new Intent();
		chooseApp.setClassName(ToolboxPanel.activity.getPackageName(), "com.dalrivo.platform.AppChooserActivity");
		// Records which slot was tapped so that saveItem can overwrite that slot's setting when
		// the result comes back.
		panel.pendingIndex = tag.index;
		ToolboxItem item = tag.item;
		// The add slot's tag carries no item, so a new random signature with the prefix "T:" is
		// sent. An existing item sends its own gesture.
		if (item == null) {
			chooseApp.putExtra("gesture_signature",
					"T:" + UUID.randomUUID().toString());
		} else {
			chooseApp.putExtra("gesture_signature", item.gesture);
		}
		chooseApp.putExtra("selected_id", 1);
		panel.launcher.startActivityForResult(chooseApp, 90);
		ToolboxPanel.activity.overridePendingTransition(R.anim.action_toolbox_in_from_bottom, 0);
	
	}

}
