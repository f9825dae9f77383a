/*
 * Runnable whose kind picks one UI action on a DocumentVerificationFragment: show the progress
 * view, open the camera, or hide the progress view.
 */
package app.ekyc.flow;

import android.content.Context;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final DocumentVerificationFragment view;

    public ViewRunnable(DocumentVerificationFragment documentVerificationFragment, int kind) {
        this.kind = kind;
        this.view = documentVerificationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.progressView.setVisibility(0);
                return;
            case 1:
                DocumentVerificationFragment documentVerificationFragment = this.view;
                Context context = documentVerificationFragment.getContext();
                // Opening is skipped when the fragment is detached, since a null context leaves
                // nothing to open against.
                if (context != null) {
                    documentVerificationFragment.cameraController.open(context, 2);
                    return;
                }
                return;
            default:
                // Visibility 8 is View.GONE, so the hidden view frees its layout space.
                this.view.progressView.setVisibility(8);
                return;
        }
    }
}
