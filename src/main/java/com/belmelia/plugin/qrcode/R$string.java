package com.belmelia.plugin.qrcode;

/**
 * Generated string ids; empty has the same value as the phone plugin's R$string.empty.
 */
public final class R$string {
    public static final int action_qrcode_description=2131099769;
    public static final int action_qrcode_label=2131099767;
    public static final int action_qrcode_title=2131099768;
    public static final int action_qrcode_camera_info_camera_facing_back=2131099777;
    public static final int action_qrcode_camera_info_camera_facing_front=2131099776;
    public static final int action_qrcode_open_camare_error=2131099774;
    public static final int action_qrcode_open_camare_failed=2131099775;
    public static final int action_qrcode_scan_text=2131099773;
    public static final int action_qrcode_preference_camera_switch=2131099771;
    public static final int action_qrcode_preference_camera_switch_desc=2131099772;
    public static final int empty=2131099716;
    public static final int action_camera_capture_choice=2131099770;
	/**
	 * cannot_connect_camera, camera_error_title and dialog_ok build the dialog in
	 * QrcodeScanFragment.showErrorAndFinish.
	 */
	public static final int action_qrcode_cannot_connect_camera=2131099779;
	public static final int action_qrcode_camera_error_title=2131099780;
	public static final int action_qrcode_dialog_ok=2131099781;
	public static final int action_qrcode_selector_item_screenlock=2131099778;
}
