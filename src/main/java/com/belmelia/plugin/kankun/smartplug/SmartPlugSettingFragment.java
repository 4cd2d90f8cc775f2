/*
 * Settings screen for the smart plug action: it checks that the plug package is installed and
 * offers the service, binds to that service, lists its plugs and saves the chosen plug and
 * vibration flag. Binding happens in onCreate; onServiceConnected posts LoadPlugsTask to a worker
 * thread, where loadPlugs makes the remote call, and the result returns to the main thread through
 * ShowListTask into the adapter. plugMac, plugName and vibration are shared state: onResume fills
 * them from the saved setting, loadPlugs, list taps and the vibration switch change them, and
 * saveSetting writes them out.
 */
package com.belmelia.plugin.kankun.smartplug;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import com.dalrivo.framework.action.ActionException;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.util.PackageUtils;

import java.util.ArrayList;
import java.util.List;

import service.aidl.PlugService;
import service.aidl.PlugServiceStub;
import service.model.PlugInfo;

/**
 * 插座设置Fragment
 */
public class SmartPlugSettingFragment extends ActionFragment<SmartPlugSetting>
        implements ServiceConnection, OnItemClickListener {

    private final LogWrapper log = LoggerFactory
            .getLogger(SmartPlugSettingFragment.class);
    /**
     * Single low-priority thread for remote service calls; it is started in the constructor so
     * workerHandler can take its looper at once.
     */
    private final HandlerThread workerThread = new HandlerThread("SmartPlug");
    private final Handler workerHandler;
    /**
     * Carries view and adapter updates from the worker thread back to the main thread.
     */
    private final Handler mainHandler;
    private SmartPlugSwitchView switchView;
    private Context context;
    private Activity activity;
    SmartPlugLoadingView loadingView;
    private String plugName;
    ListView listView;
    PlugListAdapter listAdapter;
    boolean vibration;
    /**
     * MAC of the chosen plug; PlugItem compares against it to mark the initial selection, and
     * saveSetting requires it to be non-blank.
     */
    String plugMac;
    /**
     * Null until onServiceConnected and again after a disconnect; onItemClick and onDestroy check
     * it.
     */
    private PlugService plugService;

    public SmartPlugSettingFragment() {
        workerThread.setPriority(Thread.MIN_PRIORITY);
        workerThread.start();
        // getLooper waits until the started thread has created its looper, so this handler runs
        // its tasks on the worker.
        this.workerHandler = new Handler(workerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs on the worker thread via LoadPlugsTask. It builds a new item list from the service, which
     * ShowListTask puts into the adapter on the main thread.
     */
    final void loadPlugs() {
        List<PlugItem> items = new ArrayList<PlugItem>();

        try {
            List<PlugInfo> plugs = plugService.getPlugs();

            // With no plugs, the add-plug dialog opens in a new task with lock-screen and
            // screen-on window flags and this screen closes; the empty list is still posted below.
            if (plugs == null || plugs.isEmpty()) {
                //显示添加插座弹窗
                Intent intent = new Intent(context, SmartPlugSettingDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("window_flags",
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                context.startActivity(intent);
                activity.finish();
            } else {
                for (PlugInfo plugInfo : plugs) {
                    PlugItem item = new PlugItem(plugInfo, this);
                    items.add(item);
                }

                // Stays true when the saved plugMac matched none of the plugs or was empty.
                boolean noSelected = true;
                for (PlugItem item : items) {
                    if (item.selected) {
                        noSelected = false;
                    }
                }

                // Default to the first plug and take the vibration flag from the switch, so
                // saveSetting has values even without a tap; for a saved MAC "X" and plugs A and
                // B, A becomes selected.
                if (noSelected) {
                    //默认勾选第一个插座
                    this.plugMac = items.get(0).plugMac;
                    this.plugName = items.get(0).plugName;
                    this.vibration = switchView.getSwitchStatus();
                    items.get(0).selected = true;
                }
            }
            // Posted rather than applied here, because this runs on the worker thread and
            // ShowListTask touches views.
            notifyListUpdated(items);
        } catch (Exception ex) {
            // A failure is logged and shown, and the loading view gives way to the list.
            log.error(ex);
            Toast.makeText(context, R.string.action_kankun_smartplug_toast_bind_service_failed,
                    Toast.LENGTH_SHORT).show();
            // items holds whatever was built before the failure, possibly nothing, and posting it
            // still hides the loading view.
            notifyListUpdated(items);
        }
    }

    /**
     * ShowListTask replaces the adapter's contents with items on the main thread.
     */
    private void notifyListUpdated(List<PlugItem> items) {
        mainHandler.post(new ShowListTask(this, items));

    }

    @Override
    public int getLayoutId() {
        return R.layout.action_kankun_smartplug_setting_fragment;
    }

    /**
     * True when at least one installed service resolves the intent; onCreate uses this to tell an
     * installed package that lacks the service.
     */
    public boolean hasService(Context context, Intent service) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> infos = pm.queryIntentServices(service, 0);
        if (infos != null && !infos.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public int getTitleId() {
        return R.string.action_kankun_smartplug_title;
    }

    /**
     * Validates and stores the choice: the MAC is checked first, then the name, and a blank one
     * throws ActionException with its own message before anything is saved. An existing setting is
     * updated in place; otherwise a new one gets the id gestureSign + ":" + actionId, so "g1" and
     * "a2" give "g1:a2". The setting is saved before the gesture binding.
     */
    @Override
    public void saveSetting() {
        //已有绑定的手势标记
        String gestureSign = this.getGestureSignature();

        //Action ID
        String actionId = this.getActionEntity().getId();

        //已有配置信息
        SmartPlugSetting setting = this.getCurrentSetting();
        ActionBinding binding = new ActionBinding(gestureSign, actionId);

        //保存操作
        if (plugMac != null && plugMac.trim().length() > 0) {
            if (plugName != null && plugName.trim().length() > 0) {
                if (setting != null) {
                    //修改插座mac地址
                    setting.setPlugMac(plugMac);
                    //修改插座名称
                    setting.setPlugName(plugName);
                    //修改震动设置
                    setting.setPlugVibration(vibration);
                } else {
                    setting = new SmartPlugSetting(gestureSign + ":"
                            + actionId, gestureSign, plugMac,
                            plugName, vibration);
                }
            } else {
                throw new ActionException(getString(R.string.action_kankun_smartplug_err_name));
            }
        } else {
            throw new ActionException(getString(R.string.action_kankun_smartplug_err_mac));
        }
        this.getSettingRepository().save(setting);
        this.getRepository(ActionBinding.class).save(binding);
    }

    /**
     * Stops the worker looper and waits for its thread to end before the usual finalization.
     */
    @Override
    protected void finalize() throws Throwable {
        workerThread.getLooper().quit();
        workerThread.join();
        super.finalize();
    }

    /**
     * Three outcomes in order: a missing package opens the update dialog, a package without the
     * service opens the version dialog, otherwise the service is bound; each dialog path also
     * finishes this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The application context is kept for binding, and onDestroy unbinds through this same
        // context.
        context = activity.getApplicationContext();
        // The action together with the package restricts the match to that package's service.
        Intent service = new Intent("service.aidl.AidlService");
        service.setPackage("hangzhou.kankun");

        boolean installed = PackageUtils.isInstalled("hangzhou.kankun");

        if (!installed) {
            // 未安装弹窗
            Intent intent = new Intent(context, SmartPlugUpdateDialog.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("window_flags",
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            context.startActivity(intent);
            activity.finish();
        } else {
            // 验证版本
            boolean hasService = this.hasService(context, service);
            if (!hasService) {
                Intent intent = new Intent(context, SmartPlugVersionDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.putExtra("window_flags",
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                context.startActivity(intent);
                activity.finish();
            } else {
                boolean bound = this.context.bindService(service, this,
                        Context.BIND_AUTO_CREATE);
                // When binding fails onServiceConnected will not be called, so an empty list is
                // posted to replace the loading view.
                if (!bound) {
                    Toast.makeText(
                            context,
                            R.string.action_kankun_smartplug_toast_bind_service_failed,
                            Toast.LENGTH_SHORT).show();
                    notifyListUpdated(new ArrayList<PlugItem>());
                }
            }
        }
    }


    /**
     * Builds the list around an empty backing list that ShowListTask fills later, and sets up the
     * vibration switch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        loadingView = (SmartPlugLoadingView) rootView
                .findViewById(R.id.action_kankun_dashboard_progressBar);
        listAdapter = new PlugListAdapter(this,
                new ArrayList<PlugItem>());
        listView = (ListView) rootView.findViewById(R.id.action_kankun_dashboard_chooser_switch);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);

        // Vibration defaults to on when nothing is saved, and the switch starts in that state.
        SmartPlugSetting setting = this.getCurrentSetting();
        if (setting != null) {
            this.vibration = setting.getPlugVibration();
        } else {
            this.vibration = true;
        }

        switchView = (SmartPlugSwitchView) rootView
                .findViewById(R.id.activity_smartplug_setting_item_checked);
        switchView.setChecked(this.vibration);
        // Each toggle of the switch writes straight into the vibration field through
        // VibrationListener.
        switchView.setOnClickSwitchListener(new VibrationListener(this));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinds only while connected; plugService is null before the connection and after a
        // disconnect.
        if (plugService != null) {
            this.context.unbindService(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Taps are ignored until the service is connected.
        if (this.plugService != null) {
            PlugItem item = (PlugItem) parent.getItemAtPosition(position);
            this.plugMac = item.plugMac;
            this.plugName = item.plugName;

            // Clearing every flag first leaves the tapped item as the only selected one before the
            // redraw.
            for (PlugItem eachItem : listAdapter.items) {
                eachItem.selected = false;
            }
            item.selected = true;

            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SmartPlugSetting setting = this.getCurrentSetting();
        // Saved values restore plugMac, plugName and vibration; plugMac is what the items built by
        // loadPlugs compare against to preselect the saved plug.
        if (setting != null) {
            this.plugMac = setting.getPlugMac();
            this.plugName = setting.getPlugName();
            this.vibration = setting.getPlugVibration();
        }
    }

    @Override
    public void onServiceConnected(ComponentName component, IBinder binder) {
        plugService = PlugServiceStub.asInterface(binder);
        // The remote getPlugs call is posted to the worker thread instead of being made here on
        // the main thread.
        this.workerHandler.post(new LoadPlugsTask(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName component) {
        this.plugService = null;
    }
}
