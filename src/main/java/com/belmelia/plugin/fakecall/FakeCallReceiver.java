/*
 * Central dispatcher for the fake call's broadcasts, registered by FakeCallService for as long as
 * a call runs. Each action maps to a step of the call: stopping the service through
 * sendPluginCommand, silencing the ringtone and vibration, switching from the incoming-call screen
 * to the slide-to-answer screen, restoring a screen from the notification, or restarting with a
 * new setting. Screens are closed by sending finish broadcasts that their own receivers handle,
 * and every launched screen gets the service's current setting so it shows the same contact.
 */
package com.belmelia.plugin.fakecall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

class FakeCallReceiver extends BroadcastReceiver {
    final FakeCallService service;

    FakeCallReceiver(FakeCallService service) {
        this.service = service;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.belmelia.plugin.fackcall.stop.service")) {
            // 结束插件服务
            service.sendPluginCommand(context);
        } else if (action.equals("com.belmelia.plugin.fackcall.release.res")) {
            // 释放资源
            service.stopAlert();
        } else if (action.equals("com.belmelia.plugin.fackcall.left.handle")) {
            // 点击接听按钮
            service.stopAlert();
            // stopAlert above also removes the timeout message, so an answered call is not ended
            // after 50 seconds; the incoming-call screen is closed before the answer screen opens.
            FakeCallUtils.sendBroadcastAction(
                    "com.belmelia.plugin.fackcall.finish.activity", context);
            Intent intentO = new Intent(context,
                    FakeCallAnswerFragment.class);
            // NEW_TASK is required because a receiver's context is not an activity; with
            // CLEAR_TASK the screen starts in an emptied task, and EXCLUDE_FROM_RECENTS keeps it
            // out of the recent apps list.
            intentO.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentO.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intentO.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentO.putExtra("window_feature",
                    Window.FEATURE_NO_TITLE);
            // The keyguard-dismiss and screen-on flags are passed as an extra only to the answer
            // screen, not to the incoming-call screen opened from the notification.
            intentO.putExtra("window_flags",
                    LayoutParams.FLAG_DISMISS_KEYGUARD
                            | LayoutParams.FLAG_TURN_SCREEN_ON);
            intentO.putExtra("setting", service.setting);
            context.startActivity(intentO);
        } else if (action.equals("com.belmelia.plugin.fackcall.right.handle")) {
            // 点击挂起按钮
            service.sendPluginCommand(context);
            // Hanging up stops the service first and then closes the incoming-call screen.
            FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.finish.activity", context);
        } else if (action.equals("com.belmelia.plugin.fackcall.show.activity")) {
            // 通知栏点击事件
            FakeCallUtils.collapseStatusBar(context);
            // A live player or vibrator means the alert is still going and the call was not
            // answered, so the incoming-call screen is restored; once answered, stopAlert has
            // normally cleared both fields and the answer screen is restored instead.
            if (service.player != null || service.vibrator != null) {
                // 通知栏激活来电显示界面
                Intent intentO = new Intent(context, FakeCallContentFragment.class);
                intentO.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentO.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intentO.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentO.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intentO.putExtra("window_feature", Window.FEATURE_NO_TITLE);
                intentO.putExtra("setting", service.setting);
                context.startActivity(intentO);
            } else {
                // 通知栏激活滑动接听界面
                Intent intentO = new Intent(context, FakeCallAnswerFragment.class);
                intentO.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentO.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intentO.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentO.putExtra("window_feature",
                        Window.FEATURE_NO_TITLE);
                intentO.putExtra("window_flags",
                        LayoutParams.FLAG_DISMISS_KEYGUARD
                                | LayoutParams.FLAG_TURN_SCREEN_ON);
                intentO.putExtra("setting", service.setting);
                context.startActivity(intentO);
            }
        } else if (action.equals("com.belmelia.plugin.fackcall.delete.notiication")) {
            // 通知清除广播
            service.sendPluginCommand(context);
        } else if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            // 接打电话结束插件
            service.sendPluginCommand(context);
            // A real phone state change ends the fake call and closes whichever screen is open,
            // since both finish broadcasts are sent.
            FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.finish.activity", context);
            FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.finish.answer.activity", context);
        } else if (action.equals("com.belmelia.plugin.fackcall.call.off")) {
            // 挂起电话结束插件
            service.sendPluginCommand(context);
            FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.finish.answer.activity", context);
        } else if (action.equals("com.belmelia.plugin.fackcall.stop.service.key")) {
            // 再次点击快捷按钮，结束原有插件，并设置标识用来在原有插件结束后，进行第二次来电显示
            FakeCallUtils.sendBroadcastAction(
                    "com.belmelia.plugin.fackcall.finish.activity", context);
            FakeCallUtils.sendBroadcastAction(
                    "com.belmelia.plugin.fackcall.finish.answer.activity", context);
            // Pressing the shortcut again while a call runs closes both screens and asks the
            // service to stop; restartPending tells onDestroy to start a new call afterwards.
            service.sendPluginCommand(context);
            service.restartPending = true;
            // The setting carried by this broadcast replaces the current one and is handed to the
            // restarted service.
            service.setting = (FakeCallSetting) intent.getSerializableExtra("setting");
        } else if (action.equals("com.belmelia.plugin.fackcall.show.notification")) {
            // 来电显示界面或滑动接听界面因Home键回到后台，显示通知栏
            service.cancelNotification(context);
            // Cancelling before showing leaves only one notification, since showNotification gives
            // each new one a fresh id.
            service.showNotification(context);
        }
    }
}
