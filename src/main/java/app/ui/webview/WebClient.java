/*
 * Adapts three Kotlin callbacks to WebView events: page finish, main-frame load errors, and one
 * exact app-link URL, which it consumes instead of loading.
 */
package app.ui.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.jaltarex.WebViewClientBase;

import ef.q_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebClient extends WebViewClientBase {
    public final q_2 onTosAccepted;
    public final q_2 onError;
    public final q_2 onPageFinished;

    /**
     * Each function must be a q_2 instance, or these casts throw ClassCastException at
     * construction.
     */
    public WebClient(Function0 tosAccepted, Function1 error, Function0 pageFinished) {
        this.onTosAccepted = (q_2) tosAccepted;
        this.onError = (q_2) error;
        this.onPageFinished = (q_2) pageFinished;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        ((Function0) this.onPageFinished).invoke();
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // A null request and subresource failures are ignored; only a main-frame error reaches
        // onError, and it always receives Boolean.TRUE.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            ((Function1) this.onError).invoke(Boolean.TRUE);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // String.valueOf turns a null request into the text null, which never matches, so that
        // request falls to the superclass. Matching is exact equality, so an added query or
        // trailing slash misses. Returning true stops the WebView from loading the matched URL.
        if (String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null).equals(
                "https://company.example/app_link/corporate_plan_tos_accepted")) {
            ((Function0) this.onTosAccepted).invoke();
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
