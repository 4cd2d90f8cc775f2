/*
 * Positive-button handler for a JavaScript confirm dialog; confirming the held JsResult makes the
 * page's confirm() call return true.
 */
package com.dalrivo.platform;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmListener implements DialogInterface.OnClickListener {


    final WebChromeClientImpl chromeClient;
    
    private final JsResult result;
    
    JsConfirmListener(WebChromeClientImpl client, JsResult res) {
        
        chromeClient = client;
        result = res;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {

        result.confirm();
    }

}
