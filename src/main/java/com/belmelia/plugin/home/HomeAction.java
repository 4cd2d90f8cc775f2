/*
 * Takes the user to the home screen. The constructor asks the session to wake the device and
 * collapse the status bar. run starts a MAIN intent with the HOME category from the action's
 * context, in a new task.
 */
package com.belmelia.plugin.home;

import android.content.Intent;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

public class HomeAction extends BaseAction<HomeSetting> {

	public static final ActionDescriptor<HomeAction, HomeSetting> DESCRIPTOR = 
			new HomeActionDescriptor();

	public HomeAction(Session session, HomeSetting settings) {
		super(session, settings);

		session.addFlags(Session.FLAG_WAKEUP_DEVICE);
		session.addFlags(Session.FLAG_COLLAPSE_STATUSBAR);
	}

	@Override
	public void run() {
		Intent it = new Intent(Intent.ACTION_MAIN);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		it.addCategory(Intent.CATEGORY_HOME);

		getContext().startActivity(it);
	}

}
