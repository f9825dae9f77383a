/*
 * Error dialog that offers a restart. onCreate turns the name argument into an error code and
 * picks the title, body, button labels and icon. onCreateDialog then applies cancelability and the
 * negative button's visibility from that code. Clicks go to a ViewActions found in onAttach: the
 * positive button and cancel both restart, and the negative button runs onNegativeAction.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidNegativeButton;

public class DocumentRestartDialogFragment extends FatalDialogFragment {

    /**
     * Holds 1 to 10 once onCreate has read a name; it stays 0 when there are no arguments, and
     * onCreateDialog throws in that case.
     */
    public int errorType;

    /**
     * Set in onAttach and non-null after it returns, because any result that is not a ViewActions
     * throws there.
     */
    public ViewActions actions;

    @Override
    public final void onPositiveClick() {
        this.actions.onRestart();
    }

    @Override
    public final void onNegativeClick() {
        this.actions.onNegativeAction();
    }

    /**
     * Cancelling is possible only for the network error, and it restarts just like the positive
     * button.
     */
    @Override
    public final void onCanceled() {
        this.actions.onRestart();
    }

    @Override
    public final String getDialogTag() {
        return "document.common.ui.DocumentRestartDialogFragment";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment findChildFragment = AppRegistry.findChildFragment(this, ViewActions.class);
        if (!(findChildFragment instanceof ViewActions)) {
            throw new IllegalArgumentException("not implementation: document.common.ui.DocumentRestartDialogFragment");
        }
        this.actions = (ViewActions) findChildFragment;
    }

    /**
     * Any name other than the ten listed throws IllegalArgumentException, and a missing name
     * throws NullPointerException. Example: NO_FACE_DETECTED gives 2, the shared title and
     * positive label, its own body text and a zero negative label. NETWORK_ERROR gives 10, with
     * its own title, body, positive label and negative label.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("name");
            if (string == null) {
                throw new NullPointerException("Name is null");
            }
            if (string.equals("FRONT_AND_DIAGONAL_NOT_MATCH")) {
                i = 1;
            } else if (string.equals("NO_FACE_DETECTED")) {
                i = 2;
            } else if (string.equals("DOCUMENT_QUALITY_CLOSE")) {
                i = 3;
            } else if (string.equals("DOCUMENT_QUALITY_CROPPED")) {
                i = 4;
            } else if (string.equals("DOCUMENT_QUALITY_SMALL")) {
                i = 5;
            } else if (string.equals("DOCUMENT_QUALITY_OCCLUDED")) {
                i = 6;
            } else if (string.equals("DOCUMENT_QUALITY_MANY_DOCUMENTS")) {
                i = 7;
            } else if (string.equals("DOCUMENT_QUALITY_LOW_QUALITY")) {
                i = 8;
            } else if (string.equals("DOCUMENT_QUALITY_UNDEFINED")) {
                i = 9;
            } else if (string.equals("NETWORK_ERROR")) {
                i = 10;
            } else {
                throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.Zb.".concat(string));
            }
            this.errorType = i;
            // Only the network error (10) has its own texts and a negative button.
            int titleRes = 2131886390;
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                case 10:
                    titleRes = 2131886687;
                    break;
                default:
                    throw null;
            }
            this.titleRes = titleRes;
            int bodyRes;
            switch (i) {
                case 1:
                    bodyRes = 2131886389;
                    break;
                case 2:
                    bodyRes = 2131886766;
                    break;
                case 3:
                    bodyRes = 2131886774;
                    break;
                case 4:
                    bodyRes = 2131886775;
                    break;
                case 5:
                    bodyRes = 2131886779;
                    break;
                case 6:
                    bodyRes = 2131886778;
                    break;
                case 7:
                    bodyRes = 2131886777;
                    break;
                case 8:
                    bodyRes = 2131886776;
                    break;
                case 9:
                    bodyRes = 2131886780;
                    break;
                case 10:
                    bodyRes = 2131886686;
                    break;
                default:
                    throw null;
            }
            this.bodyRes = bodyRes;
            int positiveLabelRes = 2131886696;
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                case 10:
                    positiveLabelRes = 2131886697;
                    break;
                default:
                    throw null;
            }
            this.positiveLabelRes = positiveLabelRes;
            // The icon is the same for every error.
            this.iconRes = 2131231514;
            int negativeLabelRes = 0;
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    break;
                case 10:
                    negativeLabelRes = 2131886572;
                    break;
                default:
                    throw null;
            }
            this.negativeLabelRes = negativeLabelRes;
        }
    }

    /**
     * The fragment and the dialog are both made cancelable only for code 10, so back presses and
     * outside touches do not dismiss the other errors. The negative button is shown (0 is
     * View.VISIBLE, 8 is View.GONE) only when a negative label was set, which onCreate does for
     * code 10 alone.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        boolean z = false;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        int type = this.errorType;
        if (type == 0) {
            throw null;
        }
        setCancelable(type == 10);
        int i = this.errorType;
        if (i == 0) {
            throw null;
        }
        onCreateDialog.setCancelable(i == 10);
        LiquidNegativeButton liquidNegativeButton = (LiquidNegativeButton) onCreateDialog.findViewById(2131296901);
        if (this.negativeLabelRes != 0) {
            z = true;
        }
        liquidNegativeButton.setVisibility(z ? 0 : 8);
        return onCreateDialog;
    }
}
