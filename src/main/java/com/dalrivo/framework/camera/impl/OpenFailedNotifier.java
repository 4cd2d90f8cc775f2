/*
 * Reports an open that threw, using the same negative code as OpenUnavailableNotifier; it is
 * posted only when a callback exists.
 */
package com.dalrivo.framework.camera.impl;

class OpenFailedNotifier implements Runnable {
    private final CameraRequest request;
    final CameraManager manager;

    OpenFailedNotifier(CameraManager manager, CameraRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        // 打开失败
        request.callback.onResult(manager.handle, -268435455);
    }
}
