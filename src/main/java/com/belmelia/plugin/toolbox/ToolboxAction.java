package com.belmelia.plugin.toolbox;

import android.content.Intent;
import android.view.WindowManager;

import com.dalrivo.framework.action.ActionDescriptor;
import com.dalrivo.framework.action.BaseAction;
import com.dalrivo.framework.dispatch.Session;

/**
 * 显示Toolbox的Action
 * 
 */
public class ToolboxAction extends
		BaseAction<ToolboxSetting> {

	/**
	 * 显示Toolbox的Action描述符
	 */
	public static final ActionDescriptor<ToolboxAction, 
		ToolboxSetting> DESCRIPTOR = new ToolboxActionDefinition();

	public ToolboxAction(Session session,ToolboxSetting setting) {
		super(session, setting);
		
		session.addFlags(Session.FLAG_AUTO_UNLOCK);
	}

	@Override
	public void run() {
		
		Intent intent = new Intent("toolbox_receiver");
		intent.putExtra("gesture_signature",getSession().getGesture().getSignature());
		getContext().sendBroadcast(intent);
		
		Intent i =new Intent(this.getContext(),ToolboxShowFragment.class);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);			
		i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		i.putExtra("gesture_signature", getSession().getGesture().getSignature());
		i.putExtra("action_setting_id",getSetting().getId());
		i.putExtra("window_flags",WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | 
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);		
		getContext().startActivity(i);	
	}
}
