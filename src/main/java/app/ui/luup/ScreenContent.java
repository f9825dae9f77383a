/*
 * Carries every argument of AccountScreen so it can be called later as a two-argument composable
 * function. On invoke the incoming changed value is discarded, and the stored flags with 1 ORed in
 * go through updateChangedFlags before the call.
 */
package app.ui.luup;

import app.account.ui.AccountScreenKt;
import app.feedback.EmptyPlaceholder;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends Lambda implements Function2 {
    public final BottomSheetState state;
    public final Lambda title;
    public final Lambda onSelect;
    public final Lambda onProfile;
    public final Lambda onPayment;
    public final Lambda onCoupon;
    public final Lambda onSupport;
    public final Lambda onResult;
    public final EmptyPlaceholder contentProvider;
    /**
     * Base changed bits; for example flags 0 is passed on as updateChangedFlags(1) and flags 6 as
     * updateChangedFlags(7).
     */
    public final int flags;

    /**
     * Each function argument is cast to Lambda here. A function object of any other type fails
     * at construction with ClassCastException, not later when the body runs.
     */
    public ScreenContent(BottomSheetState state, Function0 title, Function1 onSelect, Function0 onProfile, Function0 onPayment, Function0 onCoupon, Function0 onSupport, Function1 onResult, EmptyPlaceholder contentProvider, int flags) {
        super(2);
        this.state = state;
        this.title = (Lambda) title;
        this.onSelect = (Lambda) onSelect;
        this.onProfile = (Lambda) onProfile;
        this.onPayment = (Lambda) onPayment;
        this.onCoupon = (Lambda) onCoupon;
        this.onSupport = (Lambda) onSupport;
        this.onResult = (Lambda) onResult;
        this.contentProvider = contentProvider;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // No skip check is made here, so each invoke runs AccountScreen.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = compose.ComposeUtils.updateChangedFlags(this.flags | 1);
        // The Lambda fields are cast back to Function0 or Function1 to match AccountScreen's
        // parameters; onSelect and onResult are the one-argument ones.
        Lambda title = this.title;
        Lambda onSelet = this.onSelect;
        Lambda onProfile = this.onProfile;
        Lambda onPayment = this.onPayment;
        Lambda onCoupon = this.onCoupon;
        Lambda onSupport = this.onSupport;
        Lambda onResult = this.onResult;

        // Argument order mirrors the constructor, with the composer and derived changed bits
        // appended last.
        AccountScreenKt.AccountScreen(this.state, (Function0) title, (Function1) onSelet, (Function0) onProfile, (Function0) onPayment, (Function0) onCoupon, (Function0) onSupport, (Function1) onResult, this.contentProvider, composer, changed);
        return Unit.INSTANCE;
    }
}
