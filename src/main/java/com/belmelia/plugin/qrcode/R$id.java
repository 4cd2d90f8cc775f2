package com.belmelia.plugin.qrcode;

/**
 * Generated ids; some name views, others serve as Handler message codes, as
 * action_qrcode_restart_preview does in RestartPreviewListener.
 */
public final class R$id {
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
