/*
 * Persistent setting for the QR code action, stored by ORMLite in the qrcodesetting table. It
 * holds only the setting id, which is the primary key, and the gesture id; there are no other
 * options to configure.
 */
package com.belmelia.plugin.qrcode;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "qrcodesetting")
public class QRCodeSetting implements ActionSetting {
	private static final long serialVersionUID = 2702867080462246938L;

	@DatabaseField(id = true)
	private String id;// 当前操作ID
	@DatabaseField
	private String gesture;// 手势ID

	public QRCodeSetting() {
	}

	public QRCodeSetting(String id, String gesture) {
		super();
		this.id = id;
		this.gesture = gesture;
	}

	@Override
	public String getGesture() {
		return gesture;
	}

	@Override
	public String getId() {
		return id;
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
