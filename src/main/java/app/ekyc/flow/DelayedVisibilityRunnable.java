/*
 * Runnable whose mode picks one action on a FaceVerificationFragment: mode 0 starts its camera
 * manager, mode 1 shows the progress overlay, and any other mode hides it.
 */
package app.ekyc.flow;

import android.content.Context;

public final class DelayedVisibilityRunnable implements Runnable {
    public final int mode;
    public final FaceVerificationFragment target;

    public DelayedVisibilityRunnable(FaceVerificationFragment faceVerificationFragment, int i) {
        this.mode = i;
        this.target = faceVerificationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FaceVerificationFragment faceVerificationFragment = this.target;
                // getContext is null once the fragment is detached, so in that case the camera
                // start is skipped rather than given a null Context.
                Context context = faceVerificationFragment.getContext();
                if (context != null) {
                    faceVerificationFragment.cameraManager.start(context, 1);
                    return;
                }
                return;
            case 1:
                // 0 is View.VISIBLE; the default branch uses 8, View.GONE.
                this.target.progressOverlay.setVisibility(0);
                return;
            default:
                this.target.progressOverlay.setVisibility(8);
                return;
        }
    }
}
