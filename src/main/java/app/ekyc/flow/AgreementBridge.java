/*
 * Receives the terms-of-use agreement flag from WebView JavaScript through postMessage and stores
 * it in agreed. It then posts itself to the WebView, so run hands the flag to the content view on
 * the WebView's thread.
 */
package app.ekyc.flow;

import android.webkit.JavascriptInterface;

import asia.liquidinc.ekyc.applicant.termsofuse.ui.TermsOfUseContentView;

/**
 * WebView の JavaScript から呼び出される JavaScriptInterface
 */
public final class AgreementBridge implements Runnable {
    public final TermsOfUseContentView contentView;
    public boolean agreed;

    public AgreementBridge(TermsOfUseContentView view) {
        contentView = view;
    }

    @JavascriptInterface
    public void postMessage(boolean message) {
        agreed = message;
        contentView.webView.post(this);
    }

    @Override
    public final void run() {
        TermsOfUseContentView.setLoadUrlResultOf(contentView, agreed);
    }
}
