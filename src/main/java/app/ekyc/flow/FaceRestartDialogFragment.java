/*
 * Shows a face-verification error dialog whose texts depend on a "name" argument naming the error.
 * onCreate maps that name to a type from 1 to 14 and picks the title, body, positive and negative
 * label and icon resource ids for it. The base dialog class uses these ids. onAttach binds the
 * FaceVerificationFragment whose presenter handles the buttons. Confirm restarts face capture,
 * while cancel and dismiss finish the flow. onAttach and onCreate must both run before
 * onCreateDialog, which needs errorType set.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.api.FacePresenter;
import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidNegativeButton;

public class FaceRestartDialogFragment extends ChipDialogFragment {
    /**
     * 0 until onCreate maps the name argument; from 1 to 14 afterwards.
     */
    public int errorType;
    public FaceVerificationFragment listener;

    @Override
    public final String dialogTag() {
        return "face.ui.FaceRestartDialogFragment";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments no field is set and errorType stays 0, which makes onCreateDialog
        // throw NullPointerException.
        if (arguments != null) {
            String name = arguments.getString("name");
            if (name == null) {
                throw new NullPointerException("Name is null");
            }
            // error name to its 1-based type
            int type;
            if (name.equals("FACE_VERIFICATION_ERROR")) {
                type = 1;
            } else if (name.equals("FACE_VERIFICATION_LIVENESS_ERROR")) {
                type = 2;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_CLOSE")) {
                type = 3;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_CROPPED")) {
                type = 4;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_CLOSE_TO_BORDER")) {
                type = 5;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_SMALL")) {
                type = 6;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_OCCLUDED")) {
                type = 7;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_MANY_FACES")) {
                type = 8;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_ANGLE_TOO_LARGE")) {
                type = 9;
            } else if (name.equals("FACE_PASSIVE_VERIFICATION_ERROR_LOW_QUALITY")) {
                type = 10;
            } else if (name.equals("FACE_VERIFICATION_ERROR_UNDEFINED")) {
                type = 11;
            } else if (name.equals("NETWORK_ERROR_INIT")) {
                type = 12;
            } else if (name.equals("FACE_FRAME_OUT")) {
                type = 13;
            } else {
                // Any name not listed throws IllegalArgumentException, so a caller must pass one
                // of these fourteen names.
                if (!name.equals("FACE_MUSCLE_TIMEOUT")) {
                    throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.Cf."
                            .concat(name));
                }
                type = 14;
            }
            this.errorType = type;
            // Types 1 to 11 share this default title id, and 12, 13 and 14 each replace it. For
            // example, FACE_FRAME_OUT gives type 13 and its own title.
            int title = 2131886451;
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    break;
                case 12:
                    title = 2131886687;
                    break;
                case 13:
                    title = 2131886449;
                    break;
                case 14:
                    title = 2131886447;
                    break;
                default:
                    throw null;
            }
            this.titleRes = title;
            int body;
            // Unlike the title, every type has its own body id.
            switch (type) {
                case 1:
                    body = 2131886450;
                    break;
                case 2:
                    body = 2131886452;
                    break;
                case 3:
                    body = 2131886782;
                    break;
                case 4:
                    body = 2131886784;
                    break;
                case 5:
                    body = 2131886783;
                    break;
                case 6:
                    body = 2131886788;
                    break;
                case 7:
                    body = 2131886787;
                    break;
                case 8:
                    body = 2131886786;
                    break;
                case 9:
                    body = 2131886781;
                    break;
                case 10:
                    body = 2131886785;
                    break;
                case 11:
                    body = 2131886789;
                    break;
                case 12:
                    body = 2131886686;
                    break;
                case 13:
                    body = 2131886448;
                    break;
                case 14:
                    body = 2131886446;
                    break;
                default:
                    throw null;
            }
            this.bodyRes = body;
            // Only type 12, NETWORK_ERROR_INIT, uses a different positive label.
            int positiveLabel = 2131886696;
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                    break;
                case 12:
                    positiveLabel = 2131886697;
                    break;
                default:
                    throw null;
            }
            this.positiveLabelRes = positiveLabel;
            // Every type uses the same icon.
            this.iconRes = 2131231514;
            // only the network error offers a negative button
            int negativeLabel = 0;
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                    break;
                case 12:
                    negativeLabel = 2131886572;
                    break;
                default:
                    throw null;
            }
            this.negativeLabelRes = negativeLabel;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Anything other than a FaceVerificationFragment fails attaching with
        // IllegalArgumentException, so listener is set once attached.
        Fragment findChildFragment = JpkiHelpers.findChildFragment(this, FaceVerificationFragment.class);
        if (findChildFragment instanceof FaceVerificationFragment) {
            this.listener = (FaceVerificationFragment) findChildFragment;
            return;
        }
        throw new IllegalArgumentException("not implementation: face.ui.FaceRestartDialogFragment");
    }

    /**
     * The view first prepares the restart, then a DispatchTask2 with kind 0 is posted through the
     * presenter's poster.
     */
    @Override
    public final void onConfirmed() {
        FacePresenter presenter = this.listener.presenter;
        ((FaceVerificationFragment) presenter.view).prepareRestart();
        ((BackgroundPoster) presenter.poster).onEvent(new DispatchTask2(presenter, 0));
    }

    /**
     * Cancel and dismiss both end the flow through presenter.finish.
     */
    @Override
    public final void onCancelled() {
        this.listener.presenter.finish();
    }

    @Override
    public final void onDismissed() {
        this.listener.presenter.finish();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (this.errorType == 0) {
            throw null;
        }
        // Only type 12 can be cancelled. The fragment and the dialog are set alike, so for other
        // types the user must confirm.
        setCancelable(this.errorType == 12);
        if (this.errorType == 0) {
            throw null;
        }
        // The negative button found next is set to GONE (8) when negativeLabelRes is 0, which
        // holds for every type but 12.
        onCreateDialog.setCancelable(this.errorType == 12);
        ((LiquidNegativeButton) onCreateDialog.findViewById(2131296901)).setVisibility(this.negativeLabelRes == 0 ? 8 : 0);
        return onCreateDialog;
    }
}
