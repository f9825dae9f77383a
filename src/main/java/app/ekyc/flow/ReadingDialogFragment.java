/*
 * Full-screen, non-cancelable dialog hosted by a ChipReadFragment and driven by an integer state
 * from 1 to 5. The state picks the title, message, icon and cancel-button visibility. It arrives
 * as a "viewModel" string argument, is saved and restored under the same key, and is applied by
 * showState once the dialog's views exist. A state that CacheSourceUtils classifies as kind 2
 * schedules a FlashRunnable 1.5 seconds later, and the view-destroy and dismiss paths cancel it.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import support.CacheSourceUtils;

public class ReadingDialogFragment extends DialogFragment {
    public Button cancelButton;
    public ImageView iconView;
    public Handler handler;
    public TextView messageView;
    public ProgressBar progressBar;
    /**
     * Last requested state, kept even while views are absent so it can be applied when the dialog
     * is built.
     */
    public int state;
    public FlashRunnable timeoutTask;
    public TextView titleView;
    public ChipReadFragment host = null;
    /**
     * True only between onCreateDialog binding the views and onDestroyView.
     */
    public boolean viewCreated = false;

    /**
     * Records the state first and returns early without views, so a call before onCreateDialog
     * still takes effect when the dialog is built. States outside 1–5 reach throw null and fail
     * with NullPointerException, so the dialog needs a valid state before it is built.
     */
    public final void showState(int newState) {
        this.state = newState;
        if (!this.viewCreated) {
            return;
        }
        TextView textView = this.titleView;
        int titleRes;
        if (newState == 1) {
            titleRes = 2131886236;
        } else if (newState == 2 || newState == 3 || newState == 4 || newState == 5) {
            titleRes = 2131886581;
        } else {
            throw null;
        }
        textView.setText(titleRes);
        int messageRes;
        if (newState == 1) {
            messageRes = 2131886237;
        } else if (newState == 2 || newState == 3) {
            messageRes = 2131886239;
        } else if (newState == 4) {
            messageRes = 2131886238;
        } else if (newState == 5) {
            messageRes = 2131886235;
        } else {
            throw null;
        }
        this.messageView.setText(messageRes);
        int iconRes;
        if (newState == 1 || newState == 2) {
            iconRes = 2131231171;
        } else if (newState == 3) {
            iconRes = 2131231172;
        } else if (newState == 4) {
            iconRes = 2131231170;
        } else if (newState == 5) {
            iconRes = 2131231169;
        } else {
            throw null;
        }
        this.iconView.setImageResource(iconRes);
        int buttonVisibility;
        // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the cancel button keeps its
        // space but shows only in state 1.
        if (newState == 1) {
            buttonVisibility = 0;
        } else if (newState == 2 || newState == 3 || newState == 4 || newState == 5) {
            buttonVisibility = 4;
        } else {
            throw null;
        }
        this.cancelButton.setVisibility(buttonVisibility);
        this.progressBar.setVisibility(8);
        // Any timer from an earlier state is cancelled first, so only the latest state can fire
        // the follow-up task.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
            this.handler = null;
            this.timeoutTask = null;
        }
        // Posting on the main looper keeps the follow-up on the UI thread that owns these views.
        if (CacheSourceUtils.kindOf(newState) == 2) {
            ImageView imageView = this.iconView;
            int intValue = getResources().getInteger(2131361804);
            imageView.setImageLevel(intValue);
            this.handler = new Handler(Looper.getMainLooper());
            FlashRunnable flashRunnable = new FlashRunnable(this);
            this.timeoutTask = flashRunnable;
            this.handler.postDelayed(flashRunnable, 1500L);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching fails fast with IllegalArgumentException unless AppRegistry finds a
        // ChipReadFragment to act as host.
        Fragment fragment = AppRegistry.findChildFragment(this, ChipReadFragment.class);
        ChipReadFragment readFragment = fragment instanceof ChipReadFragment ? (ChipReadFragment) fragment : null;
        if (readFragment == null) {
            throw new IllegalArgumentException("not implementation: document.chip.he.ui.ChipReadingDialogFragment");
        }
        this.host = readFragment;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String code = arguments.getString("viewModel");
            // The saved string is parsed back into the integer state; without arguments, state
            // stays 0.
            this.state = ComposerUtils.parseState(code);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle bundle) {
        FragmentActivity activity = requireActivity();
        Dialog dialog = new Dialog(activity);
        AppRegistry.setSecureWindow(dialog);
        dialog.setContentView(2131492966);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside touches don't dismiss it, so dismissal is left to code such as
        // the button's listener.
        setCancelable(false);
        this.titleView = (TextView) dialog.findViewById(R.id.title);
        this.messageView = (TextView) dialog.findViewById(R.id.message);
        this.iconView = (ImageView) dialog.findViewById(R.id.icon);
        this.progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
        Button button = (Button) dialog.findViewById(R.id.button_back);
        this.cancelButton = button;
        button.setOnClickListener(new ChipClickListener(this, 3));
        // Set before showState so the call renders instead of only storing the state.
        this.viewCreated = true;
        showState(this.state);
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so later showState calls only record the state. The timer is cancelled so
        // FlashRunnable never runs against released views.
        this.viewCreated = false;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
            this.handler = null;
            this.timeoutTask = null;
        }
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timeoutTask);
            this.handler = null;
            this.timeoutTask = null;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        // Saved under the same "viewModel" key the arguments use, so both paths parse it with
        // ComposerUtils.parseState.
        int currentState = this.state;
        String msg = ComposerUtils.formatState(currentState);
        bundle.putString("viewModel", msg);
        super.onSaveInstanceState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewStateRestored(@Nullable Bundle bundle) {
        // showState also writes this.state, so the restored value is what the next save stores.
        if (bundle != null) {
            String code = bundle.getString("viewModel");
            int parsed = ComposerUtils.parseState(code);
            showState(parsed);
        }
        super.onViewStateRestored(bundle);
    }
}
