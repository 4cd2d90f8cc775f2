/*
 * Shows the page named by the intent's url extra in a full-screen WebView, using the optional
 * title extra as the screen title, and finishes at once when the intent or url is missing. The
 * WebView runs JavaScript with DOM storage, databases, app cache, file access and zoom enabled,
 * exposes a JsBridge to pages as "smartkey", and uses its own long-click and chrome clients.
 * Action bar Up finishes with a slide-out to the right.
 */
package com.dalrivo.platform;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalrivo.framework.web.JsBridge;

/**
 * 网络展示页面
 */
public class WebActivity extends SkeletonActivity implements OnActionBarHomeUpClickListener,
		OnActionBarOverflowClickListener {

	@Override
	public void finish() {
		super.finish();
		super.overridePendingTransition(0, R.anim.activity_out_to_right);
	}

	@Override
	public void onActionBarHomeAndUpClick(View view) {
		finish();
	}

	@Override
	public void onActionBarOverFlowButtonClick(View view) {
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Slides in from the right, matching the slide-out in finish.
		super.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_quit);

		if (getIntent() == null) {
			finish();
			return;
		}

		String url = getIntent().getStringExtra("url");
		if (TextUtils.isEmpty(url)) {
			finish();
			return;
		}

		String title = getIntent().getStringExtra("title");
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}

		// Built in code rather than from a layout, and set as the whole content with MATCH_PARENT
		// in both directions.
		WebView webView = new WebView(this);
		super.setHomeAndUpListener(this);
		super.setContentView(webView, new ViewGroup.LayoutParams(//
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		WebSettings settings = webView.getSettings();
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);

		// Page scripts reach the bridge through the global name "smartkey".
		webView.addJavascriptInterface(new JsBridge(webView), "smartkey");
		webView.requestFocus();
		webView.setOnLongClickListener(new WebLongClickListener(this));
		webView.setWebChromeClient(new WebChromeClientImpl(this));
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		// Loaded last, after the settings and clients are in place.
		webView.loadUrl(url);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
