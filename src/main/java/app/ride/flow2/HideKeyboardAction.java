/*
 * Callback for QrScanFragment's scanner screen that hides the soft keyboard using the
 * ComposeView's window token. ComposableContent creates a kind-0 instance and a kind-1 instance
 * and passes both to the scanner route.
 */
package app.ride.flow2;

import androidx.compose.ui.platform.ComposeView;

import P0.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the keyboard. Kind 0 then dispatches a back press; other kinds
 * first mark the fragment as awaiting a result and set its state flag.
 */
public final class HideKeyboardAction extends Lambda implements Function0 {
    public final int kind;
    public final QrScanFragment fragment;
    public final ComposeView view;

    public HideKeyboardAction(QrScanFragment fragment, ComposeView view, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                QrScanFragment fragment = this.fragment;
                fragment.getBinding().searchInput.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // The keyboard is hidden first, then e() is called on the activity's dispatcher.
                // requireActivity throws if the fragment is not attached.
                fragment.requireActivity().getOnBackPressedDispatcher().e();
                return Unit.INSTANCE;
            default:
                QrScanFragment fragment2 = this.fragment;
                // Every run sets isAwaitingResult and the state value to true, even if they
                // already were, and only then hides the keyboard.
                fragment2.isAwaitingResult = true;
                ((e0_2) fragment2.getBinding().stateHolder.state).setValue(Boolean.TRUE);
                fragment2.getBinding().searchInput.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return Unit.INSTANCE;
        }
    }
}
