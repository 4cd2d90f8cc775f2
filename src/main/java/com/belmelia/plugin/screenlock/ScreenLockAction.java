/*
 * Action run by the host framework. run asks the shared ScreenLockManager to lock the screen,
 * which opens the activation dialog instead when admin is missing.
 */
package com.belmelia.plugin.screenlock;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

public class ScreenLockAction extends BaseAction<ScreenLockSetting> {
    /**
     * Supplies the icons, label, description and settings fragment for this action.
     */
    public static final ActionDescriptor<ScreenLockAction, ScreenLockSetting> DESCRIPTOR = new ScreenLockActionInfo();

    public ScreenLockAction(Session session, ScreenLockSetting setting) {
        super(session, setting);
    }

    @Override
    public void run() {
        ScreenLockManager.getInstance(getContext()).lockScreen();
    }
}
