/*
 * Replaces WebView's JavaScript dialogs: alert becomes a toast, confirm a two-button dialog and
 * prompt a one-button dialog. Every handler returns true, telling WebView this client will
 * complete the result itself.
 */
package com.dalrivo.platform;

import android.app.AlertDialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

class WebChromeClientImpl extends WebChromeClient {
    
    
    final WebActivity activity;
    
    WebChromeClientImpl(WebActivity act) {
        
        activity = act;
    }
    
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        Toast.makeText(view.getContext(), message, Toast.LENGTH_LONG).show();
        // Confirmed at once, so the page carries on while the toast is still showing.
        result.confirm();
        return true;
    }
    
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

        // Returning true means this client owns the result, and one of the buttons, or a dismissal
        // by back or an outside tap, must call confirm or cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(message)
            .setNegativeButton(android.R.string.cancel, 
                        new JsCancelListener(this, result))
            .setPositiveButton(android.R.string.ok, 
                        new JsConfirmListener(this, result))
            .setOnCancelListener(new JsCancelListener(this, result))
            .create()
            .show();
        return true;
    }
    
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());     
        // Shows only the message, with no text field, and defaultValue is not used. OK confirms
        // through JsPromptListener; back or an outside tap cancels through JsCancelListener, so
        // the page's prompt() returns null.
        builder.setMessage(message)
            .setPositiveButton(android.R.string.ok, 
                    new JsPromptListener(this, result))
            .setOnCancelListener(new JsCancelListener(this, result))
            .create()
            .show();
        return true;
    }
}
