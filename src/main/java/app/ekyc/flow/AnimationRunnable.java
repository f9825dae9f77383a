/*
 * Runs one of four view changes on a DocumentVerificationFragment, chosen by the kind fixed at
 * construction. Kinds 0 and 1 fade out and hide the title or toast view. Each then posts a
 * TaskRunnable2 with the same kind through the presenter's busyFlag poster. Kind 2 shows the frame
 * and overlay views, and any other kind hides them.
 */
package app.ekyc.flow;

import android.content.Context;
import android.view.animation.AnimationUtils;

import app.capture2.CapturePresenter;

public final class AnimationRunnable implements Runnable {
    public final int kind;
    public final DocumentVerificationFragment owner;

    public AnimationRunnable(DocumentVerificationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DocumentVerificationFragment fragment = this.owner;
                Context context = fragment.getContext();
                // A detached fragment has no context; then nothing changes and no TaskRunnable2 is
                // posted.
                if (context != null) {
                    fragment.titleView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                    // 8 is View.GONE, so the title no longer takes layout space.
                    fragment.titleView.setVisibility(8);
                    CapturePresenter capturePresenter = fragment.presenter;
                    ((BackgroundPoster) capturePresenter.busyFlag).onEvent(new TaskRunnable2(capturePresenter, 0));
                    return;
                }
                return;
            case 1:
                DocumentVerificationFragment fragment2 = this.owner;
                Context context2 = fragment2.getContext();
                if (context2 != null) {
                    // Same steps as kind 0, but for the toast view, and the posted task carries
                    // kind 1.
                    fragment2.toastView.startAnimation(AnimationUtils.loadAnimation(context2, android.R.anim.fade_out));
                    fragment2.toastView.setVisibility(8);
                    CapturePresenter capturePresenter2 = fragment2.presenter;
                    ((BackgroundPoster) capturePresenter2.busyFlag).onEvent(new TaskRunnable2(capturePresenter2, 1));
                    return;
                }
                return;
            case 2:
                DocumentVerificationFragment fragment3 = this.owner;
                // 0 is View.VISIBLE for both views.
                fragment3.frameView.setVisibility(0);
                fragment3.overlayView.setVisibility(0);
                return;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                DocumentVerificationFragment fragment4 = this.owner;
                // 4 is View.INVISIBLE, so the frame keeps its space, while the overlay is set to
                // GONE.
                fragment4.frameView.setVisibility(4);
                fragment4.overlayView.setVisibility(8);
                return;
        }
    }
}
