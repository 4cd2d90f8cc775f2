/*
 * Process-wide singleton that locks the screen through DevicePolicyManager and stores one display
 * preference. lockScreen first releases any wake lock it holds. With the screen on, it locks at
 * once if admin is active and otherwise opens the activation dialog. With the screen off, it wakes
 * the screen for up to 5 s and opens the activation dialog if admin is missing. setShowState
 * writes the "is_show" flag, which shouldShowAlert reads inverted.
 */
package com.belmelia.plugin.screenlock;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.plugin.PluginDeviceAdminReceiver;

public class ScreenLockManager {
    private static ScreenLockManager instance = null;
    private Context context;
    /**
     * Created from AppContext at field initialisation, not from the constructor's context. The
     * wakeup flag turns the screen on when the lock is acquired.
     */
    private PowerManager.WakeLock wakeLock =
            SystemServices.getPowerManager(AppContext.getContext()).newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "sample_screenlock");
    private SharedPreferences preferences;

    private ScreenLockManager(Context context) {
        // The preferences file is named after ScreenLockAction.
        this.preferences = context.getSharedPreferences(ScreenLockAction.class.getName(), Context.MODE_PRIVATE);
        this.context = context;
    }

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static ScreenLockManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenLockManager(context);
        }
        return instance;
    }

    private void releaseWakeLock() {
        // Checked first because releasing a wake lock that is not held throws.
        if ((wakeLock != null) && (wakeLock.isHeld())) {
            wakeLock.release();
        }
    }

    public void setShowState(boolean showAgain) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_show", showAgain).commit();
        editor.clear();
    }

    public boolean isAdminActive() {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context
                .getSystemService("device_policy");

        return devicePolicyManager.isAdminActive(new ComponentName(context, PluginDeviceAdminReceiver.class));
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        return powerManager.isScreenOn();
    }

    public boolean lockScreen() {
        releaseWakeLock();

        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context
                .getSystemService("device_policy");

        boolean result = true;
        // Returns false only when the screen is on and admin is missing; the screen-off path
        // returns true even when it opens the dialog.
        if (isScreenOn()) {
            if (isAdminActive()) {
                devicePolicyManager.lockNow();
            } else {
                openActivateDialog();
                result = false;
            }
        } else {
            // The 5000 ms timeout lets the lock release itself; a later lockScreen call releases
            // it sooner.
            wakeLock.acquire(5000L);
            if (!isAdminActive()) {
                openActivateDialog();
            }
        }
        return result;
    }

    public void openActivateDialog() {

        Intent intent = new Intent("com.dalrivo.intent.action.ALERT");
        // NEW_TASK is required because the stored context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The fragment class goes in as a Serializable extra under "fragment";
        // openDeactivateDialog sends the other dialog the same way.
        intent.putExtra("fragment", ActivateDialogFragment.class);
        this.context.startActivity(intent);
    }

    public void openDeactivateDialog() {

        Intent intent = new Intent("com.dalrivo.intent.action.ALERT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragment", DeactivateDialogFragment.class);
        this.context.startActivity(intent);
    }

    public boolean shouldShowAlert() {
        // Defaults to false, so the alert shows until the user ticks the checkbox and stores true.
        return !preferences.getBoolean("is_show", false);
    }
}
