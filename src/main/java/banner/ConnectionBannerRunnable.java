/*
 * Runnable that calls one of two static ConnectionBannerView helpers on the held view, chosen by
 * kind at construction. Kind 0 calls c, and every other value calls b. It can be posted to run
 * that step later.
 */
package banner;

import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;

public final class ConnectionBannerRunnable implements Runnable {
    public final int kind;
    public final ConnectionBannerView view;

    public ConnectionBannerRunnable(ConnectionBannerView connectionBannerView, int i) {
        this.kind = i;
        this.view = connectionBannerView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ConnectionBannerView connectionBannerView = this.view;
        switch (i) {
            case 0:
                ConnectionBannerView.c(connectionBannerView);
                return;
            default:
                ConnectionBannerView.b(connectionBannerView);
                return;
        }
    }
}
