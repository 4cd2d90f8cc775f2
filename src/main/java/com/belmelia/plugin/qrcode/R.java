package com.belmelia.plugin.qrcode;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    /**
     * Generated color ids; values must match the packaged resources.
     */
    public static final class color {
        public static final int action_qrcode_possible_result_points=2131165203;
        public static final int action_qrcode_result_view=2131165201;
        public static final int action_qrcode_viewfinder_mask=2131165202;
        public static final int action_qrcode_title_bg=2131165204;
    }
    /**
     * Generated drawable ids; back_on and back_off also serve as the flash button images.
     */
    public static final class drawable {
        public static final int action_qrcode_back_btn=2130837608;
        public static final int action_qrcode_back_off=2130837609;
        public static final int action_qrcode_back_on=2130837610;
        public static final int action_qrcode_browse_back=2130837611;
        public static final int action_qrcode_browse_back_on=2130837612;
        public static final int action_qrcode_icon=2130837613;
    }
    /**
     * Generated ids; some name views, others serve as Handler message codes, as
     * action_qrcode_restart_preview does in RestartPreviewListener.
     */
    public static final class id {
        public static final int action_qrcode_auto_focus=2131230722;
        public static final int action_qrcode_decode=2131230723;
        public static final int action_qrcode_decode_failed=2131230724;
        public static final int action_qrcode_decode_succeeded=2131230725;
        public static final int action_qrcode_encode_failed=2131230726;
        public static final int action_qrcode_encode_succeeded=2131230727;
        public static final int action_qrcode_launch_product_query=2131230728;
        public static final int action_qrcode_quit=2131230729;
        public static final int action_qrcode_restart_preview=2131230730;
        public static final int action_qrcode_return_scan_result=2131230731;
        public static final int action_qrcode_search_book_contents_failed=2131230732;
        public static final int action_qrcode_search_book_contents_succeeded=2131230733;
        public static final int action_qrcode_btn_back=2131230835;
        public static final int action_qrcode_btn_more=2131230836;
        /**
         * preview_view and viewfinder_view are looked up in QrcodeScanFragment.
         */
        public static final int preview_view=2131230833;
        public static final int viewfinder_view=2131230834;
    }
    /**
     * Generated layout ids; action_qrcode_activity_main is the scanner screen.
     */
    public static final class layout {
        public static final int action_qrcode_activity_main=2130903068;
        public static final int action_qrcode_activity_title=2130903069;
        public static final int action_qrcode_setting_fragment=2130903070;
    }
    /**
     * Generated string ids; empty has the same value as the phone plugin's R.string.empty.
     */
    public static final class string {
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
    	public static final int action_qrcode_back=2131100065;
    }
    /**
     * Generated style ids; values must match the packaged resource table.
     */
    public static final class style {
        public static final int AppBaseTheme=2131361792;
        public static final int AppTheme=2131361793;
    }
}
