/*
 * Base for full-screen, non-cancelable dialogs built from resource ids that subclasses set before
 * the dialog is created. Subclasses supply the tag and the confirm, cancel and dismiss reactions.
 * Button clicks go to EtpClickListener, kind 0 for negative and kind 1 for positive. showIfAbsent
 * uses the tag to avoid adding a second copy already known to the manager.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidNegativeButton;
import asia.liquidinc.ekyc.applicant.common.ui.customizable.widget.LiquidPositiveButton;

public abstract class ChipDialogFragment extends DialogFragment {

    /**
     * All five ids are read in onCreateDialog, so subclasses must assign them earlier, for example
     * in onCreate; 0 for the icon or negative label means not set.
     */
    public int titleResId;
    public int bodyResId;
    public int negativeLabelResId;
    public int positiveLabelResId;
    public int iconResId;

    public abstract String dialogTag();

    public abstract void onConfirmed();

    public abstract void onCancelled();

    public abstract void onDismissed();

    /**
     * Looks the tag up first and calls show under that same tag only when no fragment is found.
     */
    public final void showIfAbsent(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(dialogTag()) != null) {
            return;
        }
        show(fragmentManager, dialogTag());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        Dialog dialog = new Dialog(activity);
        JpkiHelpers.setSecureWindow(dialog);
        dialog.setContentView(2131492988);
        Window window = dialog.getWindow();
        if (window != null) {
            // Matching the parent and clearing the background lets the inflated layout alone
            // define what is visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Back press and outside touches cannot cancel the dialog, so onCancel is not reached that
        // way.
        setCancelable(false);

        if (iconResId != 0) {
            ImageView iconImageView = dialog.findViewById(R.id.imageView);
            iconImageView.setImageResource(iconResId);
            iconImageView.setVisibility(View.VISIBLE);
        }

        TextView titleTextView = dialog.findViewById(R.id.titleTextView);
        titleTextView.setText(titleResId);

        TextView bodyTextView = dialog.findViewById(R.id.bodyTextView);
        bodyTextView.setText(bodyResId);

        LiquidNegativeButton negativeButton = dialog.findViewById(R.id.negativeButton);
        // Without a label id the negative button keeps the text from its layout.
        if (negativeLabelResId != 0) {
            negativeButton.setText(negativeLabelResId);
        }
        negativeButton.setOnClickListener(new EtpClickListener(this, 0));

        LiquidPositiveButton positiveButton = dialog.findViewById(R.id.positiveButton);
        // There is no zero check here, so every subclass must provide a positive label id.
        positiveButton.setText(positiveLabelResId);
        positiveButton.setOnClickListener(new EtpClickListener(this, 1));

        return dialog;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        // The subclass hook runs before the framework's own cancel handling.
        onCancelled();
        super.onCancel(dialog);
    }
}
