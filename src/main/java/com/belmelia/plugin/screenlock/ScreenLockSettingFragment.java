/*
 * Settings screen for the action. onCreate registers a ScreenLockAdminReceiver and at once opens
 * the add-device-admin request under code 103. onActivityResult handles that code by saving the
 * base setting, returning RESULT_OK, possibly opening the deactivate notice and finishing the
 * activity. saveSetting also stores an ActionBinding and a detail ScreenLockSetting. onDestroy
 * unregisters the receiver registered in onCreate.
 */
package com.belmelia.plugin.screenlock;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.plugin.PluginDeviceAdminReceiver;

public class ScreenLockSettingFragment extends ActionFragment<ScreenLockSetting> {
    /**
     * One receiver per fragment instance. It is registered in onCreate and must be unregistered in
     * onDestroy, so the two calls stay paired.
     */
    private final DeviceAdminReceiver adminReceiver = new ScreenLockAdminReceiver();

    @Override
    public int getLayoutId() {
        return R.layout.action_screen_lock_setting_fragment;
    }

    @Override
    public int getTitleId() {
        return R.string.action_screenlock_title;
    }

    @Override
    public void saveSetting() {
        super.saveSetting();

        ScreenLockSetting setting = getCurrentSetting();

        String gesture = this.getGestureSignature();
        String actionId = getActionEntity().getId();
        ActionBinding binding = new ActionBinding(gesture, actionId);
        // The detail row's id joins gesture and action id, e.g. gesture "abc" and action "42" give
        // "abc:42".
        ScreenLockSetting detailSetting = new ScreenLockSetting(gesture + ":" + actionId, gesture);

        getRepository(ActionBinding.class).save(binding);
        getSettingRepository().save(detailSetting);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        Intent settingData = activity.getIntent();

        switch (requestCode) {
            case 103:
                // Calls the base saveSetting, not the override, so no binding or detail row is
                // written on this path.
                super.saveSetting();
                activity.setResult(Activity.RESULT_OK, settingData);
                boolean showAlert = ScreenLockManager.getInstance(activity).shouldShowAlert();
                // Same rule as ActivateDialogFragment: the notice opens only when admin is active
                // and the user has not opted out.
                if (showAlert && ScreenLockManager.getInstance(activity).isAdminActive()) {
                    ScreenLockManager.getInstance(activity).openDeactivateDialog();
                }
                activity.finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        IntentFilter filter = new IntentFilter("android.app.action.DEVICE_ADMIN_ENABLED");
        activity.registerReceiver(adminReceiver, filter);

        String appName = activity.getString(activity.getApplicationInfo().labelRes);
        String label = activity.getString(R.string.action_screenlock_title);

        ComponentName deviceAdmin = new ComponentName(getActivity(), PluginDeviceAdminReceiver.class);
        Intent requestIntent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        requestIntent.putExtra("android.app.extra.DEVICE_ADMIN", deviceAdmin);
        requestIntent.putExtra("android.app.extra.ADD_EXPLANATION", appName + label);
        // Runs on every creation of the fragment, so the admin request is shown each time the
        // screen is opened.
        startActivityForResult(requestIntent, 103);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the unconditional registration in onCreate.
        getActivity().unregisterReceiver(adminReceiver);
    }
}
