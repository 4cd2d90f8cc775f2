/*
 * Positive-button handler for a JavaScript prompt dialog; it uses the no-argument confirm, so no
 * entered text is passed back through this call.
 */
package com.dalrivo.platform;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class JsPromptListener implements DialogInterface.OnClickListener {


    final WebChromeClientImpl chromeClient;
    
    private final JsPromptResult result;
    
    JsPromptListener(WebChromeClientImpl client, JsPromptResult res) {
        
        chromeClient = client;
        result = res;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {

        result.confirm();
    }

}
