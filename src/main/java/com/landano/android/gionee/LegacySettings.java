/*
 * Reads and writes the older key-value settings kept in the "RADIO_SELECT" shared preferences, and
 * carries them forward when their stored format version is old. init opens the store. checkVersion
 * then stamps a store with no version as 5, or runs migrate for stamps below 5 and restamps it.
 * migrate copies old values into AppContext setters, and the other methods are thin key lookups on
 * the same store.
 */
package com.landano.android.gionee;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalrivo.framework.AppContext;

/** 兼容旧的配置 */
public class LegacySettings {

    /** 配置存储 */
    private static SharedPreferences preferences;

    /** 获取双击时间 */
    public static int getDoubleClickSpeed() {
        return preferences.getInt("key_double_click_speed", 500);
    }

    /** 获取指定动作目标 */
    public static String getActionTarget(String action, String defaultValue) {
        return preferences.getString("pref_action_target_" + action, defaultValue);
    }

    /** 旧版本升级 */
    private static void migrate(int oldVersion) {

        Log.i("OldSetting", "oldVersion:" + oldVersion);
        // The cases have no break, so a stamp runs its own step and every later one. A stamp of 1
        // runs all four steps, a stamp of 4 runs only the last, and 0 or a negative stamp matches
        // no case.
        switch (oldVersion) {
            case 1:
                // Because the default here is 300, a missing key is treated like a stored 300.
                // Both become 500, while a stored 400 is kept.
                if (preferences.getInt("key_double_click_speed", 300) == 300) {
                    preferences.edit().putInt("key_double_click_speed", 500).commit();
                }

            case 2:
                // An absent or empty target for the double-click action is filled with the string
                // "5".
                if (getActionTarget("double_click", "").length() <= 0) {
                    setActionTarget("double_click", String.valueOf(5));
                }

            // The contains checks copy only keys that were actually stored, so AppContext keeps
            // its own values for the rest.
            case 3:
                // 手机常亮
                if (preferences.contains("KEY_PHONE_KEEP_WAKE")) {
                    AppContext.setPhoneKeepWake(preferences.getBoolean("KEY_PHONE_KEEP_WAKE", false));
                }
                // 滑动通知栏
                if (preferences.contains("SWITCH_NOTIFICATION_SLIDE")) {
                    AppContext.setNotificationSlide(preferences.getBoolean("SWITCH_NOTIFICATION_SLIDE", true));
                }

                // 识别超时时间
            case 4:
                Log.i("OldSetting", "RecognitionTimeout:" + getDoubleClickSpeed());
                if (preferences.contains("key_double_click_speed")) {
                    // The int speed widens to long: a stored 800 becomes a recognition time of
                    // 800.
                    long time = getDoubleClickSpeed();
                    AppContext.setRecognitionTime(time);
                }

                // Log 日志开关
                Log.i("OldSetting", "FileLogEnabled:" + isLogEnabled());
                // This flag is copied even when the key is absent, in which case false is pushed.
                AppContext.setFileLogEnabled(isLogEnabled());
                break;
        }
    }

    /** 初始化配置 */
    public static void init(Context context) {
        // Every other method needs this call first.
        preferences = context.getSharedPreferences("RADIO_SELECT", Context.MODE_PRIVATE);
    }

    /** 存储升级信息 */
    public static boolean saveUpgradeInfo(String json) {
        return preferences.edit().putString("KEY_JSON_UPGRADE_INFO", json).commit();
    }

    public static void checkVersion(Context context) {
        if (!preferences.contains("SP_VERSION")) {
            preferences.edit().putInt("SP_VERSION", 5).commit();
        } else {
            int oldVersion = preferences.getInt("SP_VERSION", 5);
            if (oldVersion < 5) {
                migrate(oldVersion);
                // The restamp comes after migrate returns, so an exception inside migrate leaves
                // the old stamp and the steps run again on the next call.
                preferences.edit().putInt("SP_VERSION", 5).commit();
            }
        }
        // This runs on every call, whichever branch was taken, overwriting any stored upgrade info
        // with an empty string.
        saveUpgradeInfo("");
    }

    /** 指定动作目标 */
    public static void setActionTarget(String action, String value) {
        preferences.edit().putString("pref_action_target_" + action, value).commit();
    }

    /** Log 启用 */
    public static boolean isLogEnabled() {
        return preferences.getBoolean("KEY_USE_LOG", false);
    }
}
