/*
 * Static helpers shared by the fake-call classes: sending action-only broadcasts, filling the
 * contact views from the setting extra, asking the keyguard about its state, and collapsing the
 * status bar. Keyguard checks use the public API from Jelly Bean on and reflection before it,
 * giving false when reflection fails.
 */
package com.belmelia.plugin.fakecall;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.reflect.Method;

public class FakeCallUtils {


    // 发送与广播传入的String指定的action
    public static void sendBroadcastAction(String action, Context context) {
        // The broadcast carries only the action and no extras, so receivers act on the action name
        // alone.
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    // 显示界面intent中设置的联系人姓名与号码，为空时显示默认联系人
    public static void showContact(Activity activity, TextView nameView, TextView numberView) {
        // Reads the same setting extra that the service and receiver put on every screen intent; a
        // missing setting or an empty name or number shows the default strings instead.
        FakeCallSetting setting = (FakeCallSetting) activity.getIntent().getSerializableExtra("setting");
        String name = setting != null ? setting.getContactName() : null;
        String number = setting != null ? setting.getPhoneNumber() : null;
        nameView.setText(TextUtils.isEmpty(name) ? activity.getString(R.string.action_fakecall_default_contact_name) : name);
        numberView.setText(TextUtils.isEmpty(number) ? activity.getString(R.string.action_fakecall_default_contact_phone) : number);
    }

    /**
     * 确定在移动设备上保护是否启用。
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean result = false;
        // From API 16 the public method is called; earlier the same method is looked up by
        // reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            result = manager.isKeyguardLocked();
        } else {
            try {
                Method m = manager.getClass().getDeclaredMethod("isKeyguardLocked");
                result = (Boolean) m.invoke(manager);
            } catch (Exception e) {
                // 忽略异常，视为未锁定
            }
        }
        return result;
    }

    /**
     * 确定是否屏幕被锁(是否需要已解锁的密码或模式)
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isKeyguardSecure(Context context) {
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            result = manager.isKeyguardSecure();
        } else {
            // Before API 16 the method is tried by reflection and its value returned at once; if
            // lookup or invocation fails, LockPatternUtils is asked instead.
            Method m = null;
            try {
                m = manager.getClass().getDeclaredMethod("isKeyguardSecure");
                if (m != null) {
                    return (Boolean) m.invoke(manager, null);
                }
            } catch (Exception e) {
                // 反射失败时改用锁屏图案判断
            }
            result = isSecureLockPattern(context);
        }
        return result;
    }

    /**
     * 折叠状态栏
     */
    public static void collapseStatusBar(Context context) {
        try {
            // Uses the statusbar system service by reflection; any failure is printed and ignored,
            // and the status bar just stays as it is.
            Object statusBarService = context.getSystemService("statusbar");
            Method collapse;

            // 4.2以前版本的方法名
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                // API 16 and lower use collapse, later versions collapsePanels.
                collapse = statusBarService.getClass().getMethod("collapse");
            } else {
                collapse = statusBarService.getClass().getMethod("collapsePanels");
            }

            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the internal LockPatternUtils with the context and asks whether a secure lock is set.
     */
    private static boolean isSecureLockPattern(Context context) {
        boolean result = false;
        try {
            Class<?> lockPatternClass = Class
                    .forName("com.android.internal.widget.LockPatternUtils");
            Object lockPatternObject = lockPatternClass.getConstructor(Context.class)
                    .newInstance(context);
            Method m = lockPatternClass.getDeclaredMethod("isSecure");
            result = (Boolean) m.invoke(lockPatternObject);
        } catch (Exception e) {
            // 出错时视为未加锁
        }
        return result;
    }
}
