/*
 * Settings for one capture action, stored through ORMLite as a row of the capturesetting table
 * with id as its primary key. Besides the gesture that triggers it, a row holds the camera index
 * CaptureAction passes to the camera manager, and an int focus flag. Fields a constructor leaves
 * out keep their defaults: cameraId 0 and focusSwitchOn 1.
 */
package com.belmelia.plugin.capture;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "capturesetting")
public class CaptureSetting implements ActionSetting {

	private static final long serialVersionUID = 5958172694922029921L;

	@DatabaseField(id = true)
	private String id;

	@DatabaseField
	private String gesture;

	@DatabaseField
	private int cameraId = 0;

	@DatabaseField
	private int focusSwitchOn = 1;

	/**
	 * ORMLite builds rows through this no-argument constructor and then fills the annotated
	 * fields.
	 */
	public CaptureSetting() {

	}

	/**
	 * Leaves cameraId at 0 and focusSwitchOn at 1.
	 */
	public CaptureSetting(String id, String gesture) {
		this.id = id;
		this.gesture = gesture;
	}

	/**
	 * Leaves focusSwitchOn at 1.
	 */
	public CaptureSetting(String id, String gesture, int cameraId) {
		this.id = id;
		this.gesture = gesture;
		this.cameraId = cameraId;
	}

	public CaptureSetting(String id, String gesture, int cameraId, int focusSwitchOn) {
		this.id = id;
		this.gesture = gesture;
		this.cameraId = cameraId;
		this.focusSwitchOn = focusSwitchOn;
	}

	/**
	 * @return the cameraId
	 */
	public int getCameraId() {
		return cameraId;
	}

	public int getFocusSwitchOn() {
		return focusSwitchOn;
	}

	@Override
	public String getGesture() {
		return gesture;
	}

	@Override
	public String getId() {
		return id;
	}

	/**
	 * @param cameraId
	 *            the cameraId to set
	 */
	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}

	public void setFocusSwitchOn(int toggle) {
		this.focusSwitchOn = toggle;
	}

	@Override
	public void setGesture(String gesture) {
		this.gesture = gesture;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

}
