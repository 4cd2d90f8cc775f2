/*
 * Settings screen for the launcher action: it lists launchable apps so the user can pick exactly
 * one, then saves the pick as a LauncherSetting plus an ActionBinding from gesture to action.
 * onCreateView seeds the selection from the current setting, wires up the adapter and click
 * listener, and starts AppLoadTask on a new thread. handleMessage then sorts the result, hides the
 * loading view and fills the adapter. The selection lives in static fields that AppInfo and
 * AppItemClickListener also use.
 */
package com.belmelia.plugin.launcher;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LauncherSettingFragment extends ActionFragment<LauncherSetting> implements Handler.Callback {

    /**
     * Static, so the value is shared by all fragment instances; an empty string means nothing is
     * selected.
     */
    static String selectedPackage;

    static String selectedClass;

    /**
     * Packages listed here rise to the top of the chooser; higher values sort first, and packages
     * not listed get 0.
     */
    static final Map<String, Integer> PRIORITY_MAP = new HashMap<String, Integer>();

    static {
        PRIORITY_MAP.put("com.tencent.mm", 10);
        PRIORITY_MAP.put("com.sina.weibo", 9);
        PRIORITY_MAP.put("com.tencent.mobileqq", 8);
        PRIORITY_MAP.put("com.taobao.taobao", 7);
        PRIORITY_MAP.put("com.kugou.android", 6);
    }

    private ListView listView;

    private View rootView;

    private LauncherLoading loadingView;

    private final AppComparator comparator;

    AppListAdapter adapter;

    List<ResolveInfo> appList;

    Handler handler;

    {
        comparator = new AppComparator();
        appList = new ArrayList<ResolveInfo>();
        // Bound to the looper of the thread that constructs the fragment; AppLoadTask posts
        // through it to get back onto that thread.
        handler = new Handler(this);
    }

    private void loadApps() {
        Thread thread = new Thread(new AppLoadTask(this));
        thread.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.action_launcher_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_launcher_title;
    }

    @Override
    public void saveSetting() {
        // If either field is empty, including the cleared state that AppItemClickListener sets,
        // the method stops with an error message instead of saving.
        if (TextUtils.isEmpty(selectedPackage) || TextUtils.isEmpty(selectedClass))
            throw new ActionException(getString(R.string.action_launcher_err_no_app_selected));

        LauncherSetting setting = this.getCurrentSetting();
        String gesture = this.getGestureSignature();
        String actionId = this.getActionEntity().getId();
        ActionBinding ab = new ActionBinding(gesture, actionId);

        // An existing setting is updated in place; otherwise a new one gets the id
        // gesture:actionId.
        if (setting != null) {
            setting.setPackageName(selectedPackage);
            setting.setClassName(selectedClass);
        } else
            setting = new LauncherSetting(gesture + ':' + actionId, gesture, selectedPackage, selectedClass);

        // The choice is also put on the host activity's intent as the package_name and class_name
        // extras.
        Intent intent = getActivity().getIntent();
        intent.putExtra("package_name", selectedPackage);
        intent.putExtra("class_name", selectedClass);

        getRepository(ActionBinding.class).save(ab);

        this.getSettingRepository().save(setting);
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = false;
        switch (msg.what) {
        // Message 0 carries the AppInfo list built by AppLoadTask.
        case 0:
            List<AppInfo> appList = (List<AppInfo>) msg.obj;
            Collections.sort(appList, this.comparator);
            this.loadingView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            // The list is copied into the adapter's own list, which AppItemClickListener iterates.
            adapter.items.clear();
            adapter.items.addAll(appList);
            adapter.notifyDataSetChanged();
            handled = false;
            break;
        }
        return handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The static selection is seeded before any AppInfo is built, because AppInfo reads it to
        // set its selected flag.
        LauncherSetting setting = getCurrentSetting();
        if (setting != null) {
            selectedPackage = setting.getPackageName();
            selectedClass = setting.getClassName();
        } else {
            selectedPackage = "";
            selectedClass = "";
        }

        listView = (ListView) rootView.findViewById(R.id.app_chooser_lv_other_app);
        loadingView = (LauncherLoading) rootView.findViewById(R.id.fragment_action_launcher_load);

        List<AppInfo> list = new ArrayList<AppInfo>();
        adapter = new AppListAdapter(this.getActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppItemClickListener(this));

        // Loading starts last, after the adapter and listView exist, because handleMessage uses
        // both.
        loadApps();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
