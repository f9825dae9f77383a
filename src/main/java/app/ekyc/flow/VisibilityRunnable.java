/*
 * Runnable for a CardCaptureFragment. Kind 0 shows the progress overlay, kind 1 starts the
 * controller with the fragment's context and code 2, and any other kind hides the overlay.
 */
package app.ekyc.flow;

import android.content.Context;

public final class VisibilityRunnable implements Runnable {

    public final int kind;

    public final CardCaptureFragment fragment;

    @Override
    public final void run() {
        int i = this.kind;
        CardCaptureFragment cardCaptureFragment = this.fragment;
        switch (i) {
            case 0:
                cardCaptureFragment.progressOverlay.setVisibility(0);
                return;
            case 1:
                Context context = cardCaptureFragment.getContext();
                // getContext() returns null when the fragment is not attached to a host. In that
                // case the start is skipped without any signal.
                if (context != null) {
                    cardCaptureFragment.controller.start(context, 2);
                    return;
                }
                return;
            default:
                // 8 is View.GONE, so the overlay also stops taking layout space.
                cardCaptureFragment.progressOverlay.setVisibility(8);
                return;
        }
    }

    public VisibilityRunnable(CardCaptureFragment cardCaptureFragment, int i) {
        this.kind = i;
        this.fragment = cardCaptureFragment;
    }
}
