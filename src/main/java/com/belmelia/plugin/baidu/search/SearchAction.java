package com.belmelia.plugin.baidu.search;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

/**
 * Opens an external search app's activity by explicit class name, and shows a short toast when it
 * can't be started.
 */
public class SearchAction extends BaseAction<SearchSetting> {
    public SearchAction(Session session, SearchSetting setting) {
        super(session, setting);
    }

    public static final ActionDescriptor<SearchAction, SearchSetting> DESCRIPTOR = new SearchActionDescriptor();

    @Override
    public void run() {
        Context context = getContext();

        // startActivity throws ActivityNotFoundException when the target app is missing; any
        // exception here shows the not-installed toast.
        try {
            Intent intent = new Intent();
            intent.setClassName("com.baidu.searchbox", "com.baidu.searchbox.SearchActivity");
            // Needed when starting an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.action_baidu_search_toast_not_install), Toast.LENGTH_SHORT).show();
        }
    }
}
