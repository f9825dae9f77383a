/*
 * Shows a full-screen, non-cancelable reading dialog whose title, message, image, button
 * visibility and optional timeout all come from a Fault value. The Fault arrives by name in the
 * arguments, is saved by name in onSaveInstanceState, and is applied again in onViewStateRestored.
 * updateViewModel always stores the value but changes views only while shown is true.
 * onCreateDialog sets shown after binding the views, and onDestroyView clears it. A positive
 * timeout sets the image level and schedules a LevelAnimator on the main looper, replacing any
 * earlier one.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ui.ActionClickListener;

public class ChipReadingDialogFragment extends DialogFragment {
    public ChipReaderFragment listener;
    public Fault viewModel;
    public Button actionButton;
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView messageView;
    public TextView titleView;
    /**
     * True only between view binding in onCreateDialog and onDestroyView. It stops updateViewModel
     * from touching views that are not bound.
     */
    public boolean shown = false;
    /**
     * Set together with timeoutRunnable when a timeout is scheduled, and cleared together with it
     * when the timeout is cancelled.
     */
    public Handler handler;
    public LevelAnimator timeoutRunnable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = JpkiHelpers.findChildFragment(this, ChipReaderFragment.class);
        if (parentFragment instanceof ChipReaderFragment) {
            this.listener = (ChipReaderFragment) parentFragment;
            return;
        }
        // A host that is not a ChipReaderFragment makes attachment fail at once.
        throw new IllegalArgumentException("not implementation: document.chip.wa.ui.ChipReadingDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Enum.valueOf throws if the name is missing or unknown, so callers must pass the
            // exact name of a Fault constant.
            this.viewModel = Fault.valueOf(arguments.getString("viewModel"));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = this.requireActivity();
        Dialog dialog = new Dialog(activity);
        JpkiHelpers.setSecureWindow(dialog);
        dialog.setContentView(2131492966);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        this.setCancelable(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.identify_freedom_reading_dialog_title);
        this.titleView = (TextView) titleView;
        TextView messageView = (TextView) dialog.findViewById(R.id.identify_freedom_reading_dialog_message);
        this.messageView = (TextView) messageView;
        ImageView imageView = (ImageView) dialog.findViewById(R.id.identify_freedom_reading_dialog_image);
        this.imageView = (ImageView) imageView;
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.identify_freedom_reading_dialog_progress);
        this.progressBar = (ProgressBar) progressBar;
        Button actionButton = (Button) dialog.findViewById(R.id.identify_freedom_reading_dialog_button);
        ((Button) actionButton).setOnClickListener(new ActionClickListener(this, 19));
        this.actionButton = (Button) actionButton;
        // Set before updateViewModel, so the first call fills the views just bound.
        this.shown = true;
        this.updateViewModel(this.viewModel);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.shown = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the Fault by name, so viewModel must be non-null at this point.
        outState.putString("viewModel", this.viewModel.name());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // On recreation the saved name replaces the one from the arguments. This runs after
        // onCreateDialog, so shown is true and the views are updated.
        if (savedInstanceState != null) {
            String viewModelString = savedInstanceState.getString("viewModel");
            Fault fault = Fault.valueOf(viewModelString);
            this.updateViewModel(fault);
        }

        super.onViewStateRestored(savedInstanceState);
    }

    public final void updateViewModel(Fault viewState) {
        this.viewModel = viewState;
        if (!this.shown) {
            return;
        }
        titleView.setText(viewState.title);
        messageView.setText(viewState.message);
        imageView.setImageResource(viewState.imageRes);
        actionButton.setVisibility(viewState.actionVisibility);
        // Any pending timeout from an earlier state is cancelled first, so only the newest state's
        // runnable can fire.
        if (this.handler != null) {
            LevelAnimator timeoutRunnable = this.timeoutRunnable;
            if (timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
            }
            this.handler = null;
            this.timeoutRunnable = null;
        }
        long timeoutMillis = viewState.getTimeoutMillis();
        // Zero or a negative value means no timeout. For example, 0 leaves handler and
        // timeoutRunnable null after the cleanup above.
        if (0 < timeoutMillis) {
            imageView.setImageLevel(this.getResources().getInteger(2131361804));
            this.handler = new Handler(Looper.getMainLooper());
            this.timeoutRunnable = new LevelAnimator(this, timeoutMillis);
            // For example, a timeout of 3000 runs the LevelAnimator about three seconds later on
            // the main thread.
            handler.postDelayed(timeoutRunnable, timeoutMillis);
        }
    }
}
