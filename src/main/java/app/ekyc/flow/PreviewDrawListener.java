/*
 * A draw listener that, on every frame draw, passes the ordinal of the stored runnable's delay
 * value to the presenter of the fragment that the runnable targets.
 */
package app.ekyc.flow;

import android.view.ViewTreeObserver;

import cachesource.CacheSourceUtils;

public final class PreviewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final FlashRunnable state;

    public PreviewDrawListener(FlashRunnable state){
        this.state = state;
    }

    @Override
    public final void onDraw() {
        FlashRunnable runnable = this.state;
        ((FaceVerificationFragment)runnable.target).presenter.onPreviewDrawn(CacheSourceUtils.ordinalOf(runnable.delayMillis));
    }
}
