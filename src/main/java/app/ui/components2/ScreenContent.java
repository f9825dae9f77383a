/*
 * Captures every argument of ComposeHelpers.VerificationScreen so the call can be replayed as a
 * Composer-plus-int function. The constructor stores the modifier, the UI state, seven callbacks
 * and two flag words. invoke passes them back in the same order, with the Composer inserted just
 * before the flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui.shared.ComposeHelpers;

import modifier.Modifier2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends Lambda implements Function2 {
    /**
     * First flag word; invoke ORs in 1 before use, so 0 becomes 1 and 4 becomes 5.
     */
    public final int changed;
    /**
     * Second flag word, passed through to VerificationScreen unchanged, unlike changed.
     */
    public final int changedExtra;
    public final Modifier2 modifier;
    public final Lambda onCancel;
    public final Lambda onClose;
    public final Lambda onConfirm;
    public final Lambda onDismiss;
    public final Lambda onRetry;
    public final Lambda onSelect;
    public final Lambda onValueChange;
    public final VerificationCodeInputContentUiState state;

    /**
     * Callbacks are stored as Lambda, so each Function passed in must also be a Lambda or
     * the cast throws ClassCastException.
     */
    public ScreenContent(Modifier2 modifier, VerificationCodeInputContentUiState state, Function1 onValueChange, Function0 onDismiss, Function0 onConfirm, Function1 onSelect, Function0 onCancel, Function0 onClose, Function0 onRetry, int changed, int changedExtra) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = (Lambda) onValueChange;
        this.onDismiss = (Lambda) onDismiss;
        this.onConfirm = (Lambda) onConfirm;
        this.onSelect = (Lambda) onSelect;
        this.onCancel = (Lambda) onCancel;
        this.onClose = (Lambda) onClose;
        this.onRetry = (Lambda) onRetry;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each callback is cast back to its Function type here. The order must match
        // VerificationScreen's parameters, or callbacks would land in the wrong slots.
        ComposeHelpers.VerificationScreen(this.modifier, this.state, (Function1) this.onValueChange, (Function0) this.onDismiss, (Function0) this.onConfirm, (Function1) this.onSelect, (Function0) this.onCancel, (Function0) this.onClose, (Function0) this.onRetry, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changedExtra);
        return Unit.INSTANCE;
    }
}
