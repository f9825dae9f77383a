/*
 * Full-screen, non-cancellable dialog with one optional image and one action button for the chip
 * reading-position screen. onAttach binds the enclosing ChipReadPositionFragment, and onCreate
 * picks the image from the "name" argument. onAction clears the pending request in the current
 * RideState. When the step maps to index 1, it also sets step to 1 and passes the state to
 * handleState and then updateView.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;

import app.ride.flow.RideState;
import click.ClickHandler;
import device.ForceLockDeviceUseCase;

public class ChipReadPositionTimeoutDialog extends BaseFatalDialogFragment {
    /**
     * 0 means no image was chosen, and the image view is then left as the layout defines it.
     */
    public int imageResId;
    /**
     * Bound in onAttach. onAction does nothing while it is null.
     */
    public ChipReadPositionFragment presenter;

    @Override
    public final String fragmentTag() {
        return "document.chip.support.ui.ChipReadPositionDetectionTimeoutDialogFragment";
    }

    @Override
    public final void onAction() {
        ChipReadPositionFragment fragment = presenter;
        if (fragment != null) {
            MixedTaskHolder mixedTaskHolder = fragment.presenter;
            // The owner, its stateHolder and that holder's current state are cast in turn, so each
            // must have the named runtime type or a ClassCastException follows.
            ForceLockDeviceUseCase forceLockDeviceUseCase = (ForceLockDeviceUseCase) mixedTaskHolder.owner;
            RideState rideState = (RideState) ((StateHolder) forceLockDeviceUseCase.stateHolder).state.current;
            // Cleared before the step check, so the request is dropped even when the step is left
            // unchanged.
            rideState.pendingRequest = null;
            int current = ChipStyles.stepIndexOf(rideState.step);
            boolean state;
            // Index 0 leaves the state as it is apart from the cleared request. Index 1 resets
            // step to 1 and pushes the same RideState to the holder. Any other index throws
            // IllegalStateException.
            switch (current) {
                case 0:
                    state = false;
                    break;
                case 1:
                    state = true;
                    break;
                default:
                    throw new IllegalStateException();
            }
            if (state) {
                rideState.step = 1;
                mixedTaskHolder.handleState(rideState);
                mixedTaskHolder.updateView(rideState);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = JpkiHelpers.findChildFragment(this, ChipReadPositionFragment.class);
        if (!(fragment instanceof ChipReadPositionFragment)) {
            throw new IllegalArgumentException("not implementation: " + fragmentTag());
        }
        presenter = (ChipReadPositionFragment) fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String stepName = args.getString("name");
            if (stepName == null) {
                throw new NullPointerException("Name is null");
            }
            int style;
            // "FIRST" selects the first image and "SECOND_OR_LATER" the second. A missing name
            // throws NullPointerException and any other name throws IllegalArgumentException.
            if (stepName.equals("FIRST")) {
                style = 1;
            } else {
                if (stepName.equals("SECOND_OR_LATER")) {
                    style = 2;
                } else {
                    throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.G6." + stepName);
                }
            }
            int imageResId = 0;
            switch (style) {
                case 1:
                    imageResId = 2131230920;
                    break;
                case 2:
                    imageResId = 2131230921;
                    break;
                default:
                    throw null;
            }
            this.imageResId = imageResId;
            // The action button label is the same for both names.
            this.buttonRes = 2131886232;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        Dialog dialog = new Dialog(activity);
        JpkiHelpers.setSecureWindow(dialog);
        dialog.setContentView(2131492958);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is filled in both directions over a transparent background, so the
            // inflated layout covers the whole screen and draws its own backdrop.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back press cannot cancel the dialog, which leaves the action button as the way onward.
        setCancelable(false);
        if (imageResId != 0) {
            ImageView imageView =
                    dialog.findViewById(R.id.imageview_read_position);
            imageView.setImageResource(imageResId);
            imageView.setVisibility(android.view.View.VISIBLE);
        }
        LiquidPositiveButton button = dialog.findViewById(R.id.btn_action);
        button.setText(this.buttonRes);
        button.setOnClickListener(new ClickHandler(this, 16));
        return dialog;
    }
}
