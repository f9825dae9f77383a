/*
 * Shows a full-screen, non-cancelable error dialog for a chip NFC failure, with an icon chosen by
 * card type, and reports a retry to its host. onAttach looks up a host implementing RetryListener
 * through JpkiHelpers.findChildFragment and throws IllegalArgumentException when none is found.
 * onCreate maps the card name in the arguments to an icon and sets the title and button texts.
 * onCreateDialog then applies these resources to the views. The positive button gets an
 * ActionClickListener bound to this fragment, and onAction forwards to the listener's onRetry when
 * a listener is set.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;

import ui.ActionClickListener;

public class ChipNfcErrorDialogFragment extends BaseFatalDialogFragment {
    public RetryListener listener;
    public int iconRes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = JpkiHelpers.findChildFragment(this, RetryListener.class);
        if (parentFragment instanceof RetryListener) {
            this.listener = (RetryListener) parentFragment;
            return;
        }
        // Attaching without a RetryListener host is treated as a programming error and fails at
        // once.
        throw new IllegalArgumentException("not implementation: document.chip.common.ui.ChipNfcErrorDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments none of the mapping below runs and iconRes stays 0, so onCreateDialog
        // leaves the icon view untouched.
        if (arguments != null) {
            String name = arguments.getString("name");
            if (name == null) {
                throw new NullPointerException("Name is null");
            }
            // 1: driver license, 2: my number card, 3: residence card, 4: permanent
            int cardType;
            // Names must match exactly and are case-sensitive. For example "RESIDENCE_CARD" gives
            // type 3, and any name not listed throws IllegalArgumentException.
            if (name.equals("DRIVER_LICENSE")) {
                cardType = 1;
            } else if (name.equals("MY_NUMBER_CARD")) {
                cardType = 2;
            } else if (name.equals("RESIDENCE_CARD")) {
                cardType = 3;
            } else {
                if (!name.equals("PERMANENT")) {
                    throw new IllegalArgumentException("No enum constant asia.liquidinc.ekyc.repackage.V5."
                            .concat(name));
                }
                cardType = 4;
            }
            if (cardType == 0) {
                throw null;
            }

            this.titleRes = 2131887353;
            int icon;
            // Each of the four card types picks its own icon, while the title and button resources
            // are the same for all of them.
            switch (cardType) {
                case 1:
                    icon = 2131231368;
                    break;
                case 2:
                    icon = 2131231369;
                    break;
                case 3:
                    icon = 2131231371;
                    break;
                case 4:
                    icon = 2131231370;
                    break;
                default:
                    throw null;
            }
            this.iconRes = icon;
            this.buttonRes = 2131886689;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.requireActivity();
        Dialog dialog = new Dialog(activity);
        JpkiHelpers.setSecureWindow(dialog);
        dialog.setContentView(2131492957);
        Window window = dialog.getWindow();
        if (window != null) {
            // A value of -1 is MATCH_PARENT in both directions. The transparent background removes
            // the default window backdrop, so only the inflated layout is drawn.
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and touches outside the dialog do not dismiss it.
        this.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.chip_nfc_error_dialog_title)).setText(this.titleRes);
        // A zero iconRes skips the icon entirely, so the view keeps its layout-defined image and
        // visibility.
        if (this.iconRes != 0) {
            ImageView iconView = (ImageView) dialog.findViewById(R.id.chip_nfc_error_dialog_icon);
            iconView.setImageResource(this.iconRes);
            iconView.setVisibility(View.VISIBLE);
        }
        LiquidPositiveButton button = (LiquidPositiveButton) dialog.findViewById(R.id.chip_nfc_error_dialog_positive_button);

        button.setText(this.buttonRes);
        button.setOnClickListener(new ActionClickListener(this, 17));

        return dialog;
    }

    @Override
    public void onAction() {
        // listener is assigned in onAttach, so this guard only matters for a call that comes
        // before attachment.
        if (this.listener != null) {
            listener.onRetry();
        }

    }

    @Override
    public String getDialogName() {
        return "document.chip.common.ui.ChipNfcErrorDialogFragment";
    }
}
