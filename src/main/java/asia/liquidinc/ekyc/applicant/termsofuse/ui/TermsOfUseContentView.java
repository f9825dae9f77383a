/*
 * Terms-of-use content made of a preface text, a WebView showing the terms, and a next button that
 * starts disabled. The web view client, a JavaScript bridge and a scroll listener are all given
 * this view. The load outcome comes in through setLoadUrlResultOf, and only the first result
 * counts. On success the WebView is shown, the fragment is told loading finished, and a start time
 * is recorded. On failure the fragment is told as well, WEBVIEW_ERROR is stored on the session,
 * and the step runner finishes.
 */
package asia.liquidinc.ekyc.applicant.termsofuse.ui;

import config.ConfigHolder;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.liquidinc.ekyc.R;

import region.ImageRegion;

import app.ekyc.flow.Action;
import app.ekyc.flow.ActionAdapter;
import app.ekyc.flow.AgreementBridge;
import app.ekyc.flow.DeferredRunnable;
import app.ekyc.flow.DispatchTask2;
import flow.ElapsedTimer;
import app.ekyc.flow.ErrorCode;
import app.ekyc.flow.NetworkHolder;
import app.ekyc.flow.TermsOfUseFragment;
import app.ekyc.flow.TermsOfUseStepRunner;
import app.ekyc.flow.TermsScrollListener;
import app.ekyc.flow.TermsWebViewClient;
import app.ekyc.flow.VerificationUtils;

public class TermsOfUseContentView extends LinearLayout {
    public final WebView webView;
    public final TermsOfUseNextButtonView nextButton;
    public final TextView prefaceView;
    public Action webViewListener;
    /**
     * Three states: null means no load result yet, TRUE or FALSE means the first reported outcome,
     * which later reports cannot change.
     */
    public Boolean loadUrlResult = null;
    public boolean webViewLoaded = false;
    public boolean scrolled = false;
    /**
     * Removed from the WebView's message queue once a load result arrives, so it cannot run after
     * the outcome is known.
     */
    public final DeferredRunnable loadUrlRunnable = new DeferredRunnable(this, 2);

    public TermsOfUseContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131493201, this, true);
        this.prefaceView = findViewById(R.id.prefaceView);
        this.webView = findViewById(R.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so the terms are always fetched from the network.
        this.webView.getSettings().setCacheMode(2);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setWebViewClient(new TermsWebViewClient(this));
        // Page scripts reach the AgreementBridge under the global name
        // webViewTermsOfServiceLoaded.
        this.webView.addJavascriptInterface(new AgreementBridge(this), "webViewTermsOfServiceLoaded");
        this.webView.getViewTreeObserver().addOnScrollChangedListener(new TermsScrollListener(this));
        this.nextButton = findViewById(R.id.nextButton);
        VerificationUtils.bindViewListener(this.nextButton);
        // Nothing in this class re-enables the button; that is left to the listeners registered
        // above.
        this.nextButton.setEnabled(false);
    }

    /**
     * Static entry point so the web view client, bridge and similar helpers can report the outcome
     * through the private setter.
     */
    public static void setLoadUrlResultOf(TermsOfUseContentView contentView, boolean loadWebViewResult) {
        contentView.setLoadUrlResult(loadWebViewResult);
    }

    private void setLoadUrlResult(boolean loadWebViewResult) {
        // Only the first reported load result is handled
        if (this.loadUrlResult != null) {
            return;
        }
        this.loadUrlResult = loadWebViewResult;
        View view = this.webView;
        view.removeCallbacks(this.loadUrlRunnable);
        if (loadWebViewResult) {
            this.webViewLoaded = true;
            view.setVisibility(0);
            // webViewListener must have been set to an ActionAdapter before any result arrives;
            // otherwise this line throws.
            TermsOfUseStepRunner stepRunner = ((ActionAdapter) this.webViewListener).host.stepRunner;
            ((TermsOfUseFragment) stepRunner.fragment).onLoadFinished();
            ((ElapsedTimer) ((NetworkHolder) stepRunner.timing).timer).startTime = SystemClock.elapsedRealtime();
        } else {
            TermsOfUseStepRunner stepRunner = ((ActionAdapter) this.webViewListener).host.stepRunner;
            ((TermsOfUseFragment) stepRunner.fragment).onLoadFinished();
            ConfigHolder config = (ConfigHolder) stepRunner.config;
            DispatchTask2 errorHandler = (DispatchTask2) config.errorHandler;
            ErrorCode errorCode = ErrorCode.WEBVIEW_ERROR;
            // The error code is stored on the error handler's session before finish is called with
            // the result handler's session result.
            errorHandler.session.setError(errorCode);
            stepRunner.finish((ImageRegion) ((DispatchTask2) config.resultHandler).session.result);
        }
    }

    public void setWebViewListener(Action listener) {
        this.webViewListener = listener;
    }

    public void setNextButtonListener(View.OnClickListener listener) {
        this.nextButton.setOnClickListener(listener);
    }

    public void setNextButtonTextColor(int textColor) {
        this.nextButton.setTextColor(textColor);
    }

    public void setPrefaceTextColor(int textColor) {
        this.prefaceView.setTextColor(textColor);
    }
}
