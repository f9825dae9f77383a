package app.ui.compose2;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.jaltarex.WebViewClientBase;

import logging.Logger2;

import text.CacheSourceUtils;

import app.ekyc.flow.ComposeFunctions;

/**
 * Logs navigation events and forwards them to the WebTestActions callbacks.
 */
public final class WebViewClientImpl extends WebViewClientBase {
	public final WebTestActions actions;

	public WebViewClientImpl(WebTestActions webTestActions) {
		super();
		this.actions = webTestActions;
	}

	@Override // android.webkit.WebViewClient
	public final void doUpdateVisitedHistory(WebView view, String str, boolean isReload) {
		Logger2.shared.log(CacheSourceUtils.concat("doUpdateVisitedHistory: ", str));
		// A null URL reaches the callback as null.
		this.actions.doUpdateVisitedHistory.invoke(str);
	}

	@Override // android.webkit.WebViewClient
	public final void onPageFinished(WebView view, String str) {
		Logger2.shared.log(CacheSourceUtils.concat("onPageFinished: ", str));
	}

	@Override // android.webkit.WebViewClient
	public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
		// The callback gets the request URL, or null when the request is null.
		Logger2.shared.log(ComposeFunctions.prefixUrl(request != null ? request.getUrl() : null, "onReceivedError: "));
		this.actions.onReceivedError.invoke(request != null ? String.valueOf(request.getUrl()) : null);
	}

	@Override // android.webkit.WebViewClient
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		Logger2.shared.log(ComposeFunctions.prefixUrl(request != null ? request.getUrl() : null, "shouldOverrideUrlLoading: "));
		// The test result link is handled in the app instead of the web view
		if (String.valueOf(request != null ? request.getUrl() : null).equals("https://company.example/app_link/traffic_act_test_result")) {
			this.actions.onResultButtonClick.invoke();
			// Returning true stops the WebView from loading the link.
			return true;
		} else {
			return super.shouldOverrideUrlLoading(view, request);
		}
	}
}
