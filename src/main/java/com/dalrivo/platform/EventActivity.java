/*
 * Shows an event page in a WebView with JavaScript enabled and a bridge object exposed to the
 * page, plus a "download all" button that calls a function in the page. The page is reloaded on
 * every onResume, and the button is hidden while paused and shown again on resume.
 */
package com.dalrivo.platform;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrivo.framework.web.JsBridge;

public class EventActivity extends SkeletonActivity implements OnActionBarHomeUpClickListener {

    private WebView webView;
    private TextView downloadAllButton;

    /**
     * Calls the page's own downloadAllApk function through a javascript: URL; if the page defines
     * no such function, nothing happens on the native side.
     */
    public void downloadAllApk() {
        // Use js to call func in webview
        webView.loadUrl("javascript:downloadAllApk()");
    }

    public void onActionBarHomeAndUpClick(View view) {
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_quit);
        this.setContentView(R.layout.activity_event);
        setHomeAndUpListener(this);
        downloadAllButton = (TextView) this.findViewById(R.id.activity_event_btn_download_all);
        downloadAllButton.setVisibility(View.VISIBLE);
        webView = (WebView) this.findViewById(R.id.activity_event_webview);
        // Page scripts reach the JsBridge object under the name "smartkey".
        webView.addJavascriptInterface(new JsBridge(webView), "smartkey");
        webView.setWebChromeClient(new EventChromeClient(this));
        webView.setOnLongClickListener(new EventLongClickListener(this));
        WebSettings webSettings = webView.getSettings();
        // Turns on file access, the app cache, database and DOM storage, JavaScript and zoom for
        // the event page.
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        downloadAllButton.setOnClickListener(new EventClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        downloadAllButton.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the page again on every resume, so coming back discards any state the page had.
        webView.loadUrl(this.getString(R.string.activity_event_smartkey_wapapp_url));
        downloadAllButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
