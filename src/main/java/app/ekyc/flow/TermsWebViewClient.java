/*
 * Handles load events for the terms WebView. Finishing a page restarts a delayed runnable, a load
 * error records a false result on the content view, and navigation is handed to other apps.
 */
package app.ekyc.flow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.liquidinc.ekyc.applicant.termsofuse.ui.TermsOfUseContentView;

import java.util.concurrent.TimeUnit;

public final class TermsWebViewClient extends WebViewClient {
   public final TermsOfUseContentView termsView;

   public TermsWebViewClient(TermsOfUseContentView termsView) {
      super();
      this.termsView = termsView;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Removing first leaves at most one pending post of loadUrlRunnable. It is posted again, 45
      // seconds out, only while no load result has been recorded.
      this.termsView.webView.removeCallbacks(this.termsView.loadUrlRunnable);
      if(this.termsView.loadUrlResult == null) {
         long delayMillis = TimeUnit.SECONDS.toMillis(45L);
         this.termsView.webView.postDelayed(this.termsView.loadUrlRunnable, delayMillis);
      }

   }

   @Override
   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      TermsOfUseContentView.setLoadUrlResultOf(this.termsView, false);
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Every navigation the WebView asks about becomes an ACTION_VIEW intent. Returning true in
      // both branches stops the WebView from loading the URL itself, so when no app handles it
      // nothing happens.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

      try {
         view.getContext().startActivity(intent);
         return true;
      } catch (ActivityNotFoundException e) {
         return true;
      }
   }
}
