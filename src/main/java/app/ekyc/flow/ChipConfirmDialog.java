/*
 * Confirmation dialog for quitting a chip verification or identification step. onAttach binds the
 * enclosing StepListener, and onCreate turns the "name" argument into confirmType plus the title,
 * body, icon and button resources. onCreateDialog then applies cancellability and the negative
 * button's visibility. Confirming passes confirmType to the listener's setProgress, while
 * cancelling or dismissing calls its finish.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidNegativeButton;

import intenum.IntEnumSupport;

public class ChipConfirmDialog extends ChipDialogFragment {
    /**
     * Set in onAttach. All three callbacks dereference it, so none of them may run before attach.
     */
    public StepListener presenter;
    /**
     * Set to 1 for QUIT_VERIFY_CHIP and 2 for QUIT_IDENTIFY_CHIP. It keeps its default when the
     * fragment has no arguments.
     */
    public int confirmType;

    public ChipConfirmDialog() {
    }

    @Override
    public final String dialogTag() {
        return "document.chip.common.ui.ChipConfirmDialogFragment";
    }

    @Override
    public final void onCancelled() {
        presenter.finish();
    }

    @Override
    public final void onConfirmed() {
        presenter.setProgress(this.confirmType);
    }

    @Override
    public final void onDismissed() {
        presenter.finish();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A missing StepListener throws IllegalArgumentException naming the dialog tag here, at
        // attach, instead of on the first callback.
        Fragment fragment = JpkiHelpers.findChildFragment(this, StepListener.class);
        if (!(fragment instanceof StepListener)) {
            throw new IllegalArgumentException("not implementation: " + dialogTag());
        } else {
            presenter = (StepListener) fragment;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing name throws NullPointerException and any other name throws
            // IllegalArgumentException, so callers must pass one of the two accepted names.
            String enumName = arguments.getString("name");
            if (enumName == null) {
                throw new NullPointerException("Name is null");
            } else {
                int type;
                if (enumName.equals("QUIT_VERIFY_CHIP")) {
                    type = 1;
                } else {
                    if (!enumName.equals("QUIT_IDENTIFY_CHIP")) {
                        throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.K2." + enumName);
                    }
                    type = 2;
                }
                this.confirmType = type;
                int titleResId;
                // Title and body both switch on the same type, so they always belong to the same
                // quit case.
                switch (type) {
                    case 1:
                        titleResId = 2131886716;
                        break;
                    case 2:
                        titleResId = 2131886603;
                        break;
                    default:
                        throw null;
                }
                this.titleRes = titleResId;
                switch (type) {
                    case 1:
                        titleResId = 2131886715;
                        break;
                    case 2:
                        titleResId = 2131886602;
                        break;
                    default:
                        throw null;
                }
                this.bodyRes = titleResId;
                // The positive label, icon and negative label are the same for both types. A
                // non-zero negative label keeps the negative button visible in onCreateDialog.
                this.positiveLabelRes = 2131886689;
                this.iconRes = 2131231521;
                this.negativeLabelRes = 2131886572;
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both the fragment and its dialog are made cancellable only when IntEnumSupport.ordinal
        // maps confirmType to 0 or 1. Otherwise the user cannot cancel the dialog.
        int cancellable = IntEnumSupport.ordinal(confirmType);
        setCancelable(cancellable == 0 || cancellable == 1);
        int dialogCancellable = IntEnumSupport.ordinal(confirmType);
        dialog.setCancelable(dialogCancellable == 0 || dialogCancellable == 1);
        LiquidNegativeButton neg = dialog.findViewById(R.id.negative_button);
        // The negative button is hidden only when no negative label resource is set.
        if (negativeLabelRes == 0) {
            neg.setVisibility(android.view.View.GONE);
        } else {
            neg.setVisibility(android.view.View.VISIBLE);
        }
        return dialog;
    }
}
