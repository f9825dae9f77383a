/*
 * Runnable whose action code, fixed at construction, selects one of three steps. It asks the
 * fragment's presenter to show item 2, hides the progress overlay, or shows it.
 */
package app.ekyc.flow;

import android.content.Context;

public final class ViewVisibilityTask implements Runnable {
    public final int action;
    public final ManualDocumentFragment view;

    public ViewVisibilityTask(ManualDocumentFragment manualDocumentFragment, int i) {
        this.action = i;
        this.view = manualDocumentFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ManualDocumentFragment manualDocumentFragment = this.view;
                Context context = manualDocumentFragment.getContext();
                // Action 0 does nothing when the fragment is detached and has no context.
                if (context != null) {
                    manualDocumentFragment.presenter.show(context, 2);
                    return;
                }
                return;
            case 1:
                this.view.progressOverlay.setVisibility(8);
                return;
            // Any code other than 0 and 1 shows the overlay, since 0 is View.VISIBLE and 8 is
            // View.GONE.
            default:
                this.view.progressOverlay.setVisibility(0);
                return;
        }
    }
}
