/*
 * Scroll listener that enables the terms view's next button once its loaded web view can scroll no
 * further down.
 */
package app.ekyc.flow;

import android.view.ViewTreeObserver;

import asia.liquidinc.ekyc.applicant.termsofuse.ui.TermsOfUseContentView;

public final class TermsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TermsOfUseContentView owner;

    public TermsScrollListener(TermsOfUseContentView termsOfUseContentView) {
        this.owner = termsOfUseContentView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        TermsOfUseContentView termsOfUseContentView = this.owner;
        // canScrollVertically(1) returning false means the bottom is reached. The scrolled flag
        // makes this one-shot, and nothing here disables the button again.
        if (!termsOfUseContentView.scrolled && termsOfUseContentView.webViewLoaded && !termsOfUseContentView.webView.canScrollVertically(1)) {
            termsOfUseContentView.scrolled = true;
            termsOfUseContentView.nextButton.setEnabled(true);
        }
    }
}
