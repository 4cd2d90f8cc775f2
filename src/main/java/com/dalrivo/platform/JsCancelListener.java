package com.dalrivo.platform;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Cancels the pending JavaScript confirm, so the page's confirm() returns false.
 */
class JsCancelListener implements DialogInterface.OnClickListener {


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

}
