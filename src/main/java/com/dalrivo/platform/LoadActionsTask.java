/*
 * Reads every stored ActionRecord through the application, which must be a DatabaseHost. It keeps
 * only records in the installed state and adds a chooser item for each to the activity's allApps
 * list, skipping the toolbox and notification actions. It then posts MSG_LOAD_ACTIONS to the
 * activity's handler if that list holds anything.
 */
package com.dalrivo.platform;

import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.entity.ActionRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 异步加载本地已经安装的动作的任务
 */
class LoadActionsTask implements Runnable {

	final AppChooserActivity activity;
	
	LoadActionsTask(AppChooserActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		List<ActionRecord> data = new ArrayList<ActionRecord>();
		DatabaseHost app = (DatabaseHost)activity.getApplication();
		// The records are copied into a new list, so the removals below leave the repository's
		// list untouched.
		data.addAll(app.getRepository(ActionRecord.class).findAll());
		// 过滤状态不为2的动作
		Iterator<ActionRecord> it = data.iterator();
		while (it.hasNext()) {
			ActionRecord actionRecord = it.next();
			if (ActionRecord.STATE_INSTALLED != actionRecord.getState()) {
				it.remove();
			}
		}
		for (Iterator<ActionRecord> iterator = data.iterator(); iterator.hasNext();) {
			ActionRecord actionRecord = iterator.next();
			String name = actionRecord.getName();
			// These two actions never become chooser items.
			if (name.equals("com.belmelia.plugin.toolbox.ToolboxAction") || name.equals("com.belmelia.plugin.notification.NotificationAction")) {
				continue;
			}
			if(actionRecord != null) {
				AppChooserItem item = new AppChooserItem(activity, actionRecord);
				activity.allApps.add(item);
			}
		}
		// allApps may already hold earlier items, so the message is sent whenever the list is
		// non-empty, even if this run added nothing.
		if (activity.allApps == null || activity.allApps.isEmpty()) {
			return;
		}

		activity.handler.sendEmptyMessage(AppChooserActivity.MSG_LOAD_ACTIONS);
	}
}
