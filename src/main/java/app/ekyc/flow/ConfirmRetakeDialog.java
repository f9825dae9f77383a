/*
 * Retake-confirmation dialog built on ChipDialogFragment. The constructor fills in resource ids
 * for its title, body, labels and icon, and the confirm and dismiss paths each report back through
 * the parent fragment manager with a bundle.
 */
package app.ekyc.flow;

import android.os.Bundle;

public class ConfirmRetakeDialog extends ChipDialogFragment {

    @Override
    public final String dialogTag() {
        return "common.ui.ConfirmRetakeDialogFragment";
    }

    public ConfirmRetakeDialog() {
        this.titleRes = 2131886579;
        this.bodyRes = 2131886578;
        this.negativeLabelRes = 2131886572;
        this.positiveLabelRes = 2131886689;
        this.iconRes = 2131231521;
    }

    @Override
    public final void onConfirmed() {
        // Confirm and dismiss use the same result and request keys, so a listener tells them apart
        // only by the CONFIRM or CANCEL value stored in the bundle.
        LaunchMessageListWithInsertion launchMessageListWithInsertion = LaunchMessageListWithInsertion.CONFIRM;
        Bundle bundle = new Bundle();
        bundle.putSerializable("common.ui.ConfirmRetakeDialogFragment.result_key", launchMessageListWithInsertion);
        getParentFragmentManager().b0(bundle, "common.ui.ConfirmRetakeDialogFragment.request_key");
    }

    @Override
    public final void onDismissed() {
        LaunchMessageListWithInsertion launchMessageListWithInsertion = LaunchMessageListWithInsertion.CANCEL;
        Bundle bundle = new Bundle();
        bundle.putSerializable("common.ui.ConfirmRetakeDialogFragment.result_key", launchMessageListWithInsertion);
        getParentFragmentManager().b0(bundle, "common.ui.ConfirmRetakeDialogFragment.request_key");
    }

    /**
     * Cancelling builds no bundle, so listeners receive no result on this path.
     */
    @Override
    public final void onCancelled() {
    }
}
