/*
 * Click listener for a ChipDialogFragment button: actionId 0 reports onDismissed, every other
 * value reports onConfirmed, and both then dismiss the dialog.
 */
package app.ekyc.flow;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final ChipDialogFragment dialog;

    public DialogClickListener(ChipDialogFragment chipDialogFragment, int i) {
        this.actionId = i;
        this.dialog = chipDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ChipDialogFragment chipDialogFragment = this.dialog;
                // The callback is fired first and the dialog is dismissed after it, with the same
                // three false flags in both branches.
                chipDialogFragment.onDismissed();
                chipDialogFragment.dismissDialog(false, false, false);
                return;
            default:
                ChipDialogFragment chipDialogFragment2 = this.dialog;
                chipDialogFragment2.onConfirmed();
                chipDialogFragment2.dismissDialog(false, false, false);
                return;
        }
    }
}
