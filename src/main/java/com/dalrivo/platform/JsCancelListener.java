package com.dalrivo.platform;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Cancels the pending JavaScript confirm, so the page's confirm() returns false; as the dialog's
 * cancel listener it also answers a confirm or prompt dismissed with back or an outside tap.
 */
class JsCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {


    final WebChromeClientImpl chromeClient;
    
    private final JsResult result;
    
    JsCancelListener(WebChromeClientImpl client, JsResult res) {
        
        chromeClient = client;
        result = res;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {

        result.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        result.cancel();
    }

}
