package com.belmelia.plugin.toolbox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dalrivo.framework.plugin.PluginFragment;

import java.lang.reflect.Method;

public class ToolboxShowFragment extends PluginFragment{
		
	public static final String EXTRA_GESTURE_SIGNATURE = "gesture_signature";
	
	public static final String EXTRA_ACTION_SETTING_ID = "action_setting_id";
	
	public static final String TOOLBOX_RECEIVER = "toolbox_receiver";
	
	String gestureSignature;

	private ToolboxPanel accessPanel;
	
	private ToolboxFinishReceiver receiver;

	private static void collapseStatusBar(Context ctx) {
		try {
			Object statusBarService = ctx.getSystemService("statusbar");
			Method method = null;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				method = statusBarService.getClass().getMethod("collapse");
			} else {
				method = statusBarService.getClass().getMethod("collapsePanels");
			}
			method.invoke(statusBarService);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		accessPanel.onActivityResult(requestCode, resultCode, data);		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		getActivity().getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | 
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	}

	@Override
	@SuppressLint("InflateParams")
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){

		View rootView = inflater.inflate(R.layout.action_toolbox_access_panel,null);			
								
		Activity activity = getActivity();
		
		gestureSignature = activity.getIntent().getStringExtra(EXTRA_GESTURE_SIGNATURE);
		
		String actionSettingId = activity.getIntent().getStringExtra(EXTRA_ACTION_SETTING_ID);
			
		receiver = new ToolboxFinishReceiver(this);
		
		getActivity().registerReceiver(receiver, new IntentFilter(TOOLBOX_RECEIVER));
		
		rootView.setOnClickListener(new FinishClickListener(this,activity));
		
		accessPanel = new ToolboxPanel(activity,gestureSignature,actionSettingId);					
		accessPanel.setPanel((ViewGroup) rootView.findViewById(R.id.tool_box_layout));	
		accessPanel.setMode(PanelMode.ACTION);
		accessPanel.setLauncher(new ShowFragmentLauncher(this));		
		accessPanel.initialize();		
		return rootView;		
	}
	
	@Override
	public void onDestroy() {		
		
		accessPanel.onPause();

		super.onDestroy();
		
		getActivity().unregisterReceiver(receiver);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		accessPanel.dismissMenu();
	}

	@Override
	public void onResume() {
		super.onResume();

		collapseStatusBar(getActivity());
		
		accessPanel.onResume();
	}
	
}
