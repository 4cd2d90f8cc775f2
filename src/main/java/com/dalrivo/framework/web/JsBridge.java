package com.dalrivo.framework.web;

import android.webkit.WebView;

/**
 * JavaScript interface that WebActivity and EventActivity expose to their pages as "smartkey".
 * The pages that call into it are remote; nothing in the app calls it.
 */
public class JsBridge {

	public JsBridge(WebView webView) {
	}
}
