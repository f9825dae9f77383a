/*
 * A WebView client that logs failed resource loads together with the current network's link
 * properties. It writes into mainFrameState whether the last failed request was for the main
 * frame. When an onUrlLoading callback is supplied, it hands each navigation URL to that callback
 * instead of letting the WebView load it.
 */
package app.state;

import compose.MutableState;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import app.jaltarex.WebViewClientBase;

import logging.Logger2;

import sc.luup.luup_android.core.entity.WebViewErrorException;

public final class WebViewErrorTrackingClient extends WebViewClientBase {

    public final MutableState mainFrameState;
    public final Context context;
    public final Function1 onUrlLoading;

    public WebViewErrorTrackingClient(MutableState mainFrameState, Context context, Function1 onUrlLoading) {
        this.mainFrameState = mainFrameState;
        this.context = context;
        this.onUrlLoading = onUrlLoading;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A null request is ignored entirely: nothing is logged and the state keeps its value.
        if (request != null) {
            // Report the failure together with the active network's link properties.
            if (error != null) {
                // The system service may be missing; the network and link properties then stay
                // null, and the exception is logged with null link properties.
                ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
                Network network = null;
                if (connectivityManager != null) {
                    network = connectivityManager.getActiveNetwork();
                }
                LinkProperties linkProperties = null;
                if (connectivityManager != null) {
                    linkProperties = connectivityManager.getLinkProperties(network);
                }
                Logger2.INSTANCE.logException(new WebViewErrorException(request, error, linkProperties));
            }
            // This is set on every error with a non-null request, even when error is null, so a
            // later sub-frame failure overwrites an earlier main-frame true with false.
            Boolean rawFrameState = Boolean.valueOf(request.isForMainFrame());
            this.mainFrameState.setValue(rawFrameState);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Function1 function1 = this.onUrlLoading;
        // Without a callback, returning false lets the WebView load the URL itself.
        if (function1 == null) {
            return false;
        }
        Uri uri = null;
        if (request != null) {
            uri = request.getUrl();
        }
        // A null request gives the string "null"; returning true then stops the WebView from
        // loading and leaves navigation to the callback.
        function1.invoke(String.valueOf(uri));
        return true;
    }

}
