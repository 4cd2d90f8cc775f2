/*
 * Settings screen for the capture action, letting the user pick the back or front camera and
 * toggle a focus switch. onCreateView loads the stored values into cameraId and focusSwitchOn and
 * shows them on the icons and the switch. Clicks and switch changes update only those two fields.
 * saveSetting then stores an ActionBinding from gesture signature to action id, and either updates
 * the existing CaptureSetting or creates one.
 */
package com.belmelia.plugin.capture;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belmelia.plugin.capture.widget.OnSwitchChangedListener;
import com.belmelia.plugin.capture.widget.SwitchView;
import com.dalrivo.framework.action.ActionFragment;
import com.dalrivo.framework.entity.ActionBinding;

public class CaptureSettingFragment extends ActionFragment<CaptureSetting> implements 
		View.OnClickListener,OnSwitchChangedListener{
	private ImageView backIcon,frontIcon;
	private SwitchView focusSwitch;
	
	private FrameLayout backButton,frontButton;
	
	/**
	 * cameraId 0 means back and 1 means front, matching the icon states; focusSwitchOn is 1 for on
	 * and 0 for off. These defaults stay when no setting is stored.
	 */
	private int cameraId=0,focusSwitchOn=1;
	
	@Override
	public int getLayoutId() {
		return R.layout.action_capture_setting_fragment;
	}
	
	@Override
	public void onSwitchChanged(boolean isChecked) {
		// The switch state is kept as 1 or 0 because CaptureSetting stores it as an int.
		if(isChecked){
			this.focusSwitchOn=1;
		}else{
			this.focusSwitchOn=0;
		}
	}
	
	@Override
	public int getTitleId() {
		return R.string.action_capture_title;
	}
	
	@Override
	public void saveSetting() {
		String gestureSignature=this.getGestureSignature();
		String actionId=getActionEntity().getId();
		ActionBinding binding=new ActionBinding(gestureSignature,actionId);
		
		CaptureSetting setting=this.getCurrentSetting();
		// An existing setting is updated in place; otherwise a new one is keyed by the signature
		// and action id joined with a colon.
		if(setting!=null){
			setting.setCameraId(this.cameraId);
			setting.setFocusSwitchOn(this.focusSwitchOn);
		}else{
			setting=new CaptureSetting(gestureSignature+":"+actionId,
					gestureSignature,this.cameraId,this.focusSwitchOn);
		}
		
		// The binding is saved first, then the setting.
		getRepository(ActionBinding.class).save(binding);
		getSettingRepository().save(setting);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onClick(View v) {
		// Listeners sit on the frame layouts, whose ids end in _iv, while the icon ImageViews use
		// ids ending in _id. Tapping the camera that is already selected does nothing; only a
		// switch to the other camera swaps both icons.
		int id=v.getId();
		if(id==R.id.capture_facing_back_iv){
			if(cameraId==1){
				cameraId=0;
				backIcon.setImageResource(R.drawable.action_capture_back_facing_camera_on);
				frontIcon.setImageResource(R.drawable.action_capture_front_facing_camera_off);
			}
		}else if(id==R.id.captrue_facing_front_iv){
			if(cameraId==0){
				cameraId=1;
				backIcon.setImageResource(R.drawable.action_capture_back_facing_camera_off);
				frontIcon.setImageResource(R.drawable.action_capture_front_facing_camera_on);
			}
		}
	}
	

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=super.onCreateView(inflater, container, savedInstanceState);
		// Stored values must be loaded before the icons and switch below are set from them.
		CaptureSetting setting=this.getCurrentSetting();
		if(setting!=null){
			this.cameraId=setting.getCameraId();
			this.focusSwitchOn=setting.getFocusSwitchOn();
		}
		
		this.frontIcon=(ImageView)view.findViewById(R.id.capture_facing_front_id);
		this.frontButton=(FrameLayout)view.findViewById(R.id.captrue_facing_front_iv);
		this.frontButton.setOnClickListener(this);
		this.backIcon=(ImageView)view.findViewById(R.id.capture_facing_back_id);
		this.backButton=(FrameLayout)view.findViewById(R.id.capture_facing_back_iv);
		this.backButton.setOnClickListener(this);
		
		int cameras=Camera.getNumberOfCameras();
		// On a single-camera device the chooser is hidden and cameraId stays as loaded.
		if(cameras==1){
			RelativeLayout layout=(RelativeLayout)view.findViewById(R.id.capture_choice_layout);
			layout.setVisibility(View.GONE);
		}else{
			if(this.cameraId==0){
				this.backIcon.setImageResource(R.drawable.action_capture_back_facing_camera_on);
				this.frontIcon.setImageResource(R.drawable.action_capture_front_facing_camera_off);
			}else{
				this.backIcon.setImageResource(R.drawable.action_capture_back_facing_camera_off);
				this.frontIcon.setImageResource(R.drawable.action_capture_front_facing_camera_on);
			}
		}
		
		this.focusSwitch=(SwitchView)view.findViewById(R.id.capture_choose_focus);
		// A value of 1 shows the switch as checked; any other value shows it unchecked.
		this.focusSwitch.setChecked(this.focusSwitchOn==1?true:false);
		this.focusSwitch.setOnClickSwitchListener(this);

		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
