package com.belmelia.plugin.fakecall;

import android.content.Context;
import android.content.Intent;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.plugin.PluginServiceManager;

/**
 * 模拟来电动作：连接插件服务，由 FakeCallServiceConnection 启动来电服务
 */
public class FakeCallAction extends BaseAction<FakeCallSetting> {

	public static final ActionDescriptor<FakeCallAction, FakeCallSetting> DESCRIPTOR = new FakeCallActionInfo();

	public FakeCallAction(Session session, FakeCallSetting setting) {
		super(session, setting);
	}

	@Override
	public void run() {
		Context context = getContext();
		Intent service = new Intent(context, FakeCallService.class);
		Intent intent = new Intent(context, PluginServiceManager.class)
				.putExtra("origin", service);

		context.bindService(intent, new FakeCallServiceConnection(this, context),
				Context.BIND_AUTO_CREATE);
	}
}
