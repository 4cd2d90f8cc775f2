/*
 * Ends an unanswered call: message 123, which the service posts with a delay when it starts and
 * stopAlert removes, stops the plugin service and closes the incoming-call screen.
 */
package com.belmelia.plugin.fakecall;

import android.os.Handler;
import android.os.Message;

class FakeCallHandler extends Handler {
    final FakeCallService service;
    FakeCallHandler(FakeCallService service) {
        this.service = service;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 123) {
            service.sendPluginCommand(service.context);
            FakeCallUtils.sendBroadcastAction("com.belmelia.plugin.fackcall.finish.activity", service.context);
        }
    }
}
