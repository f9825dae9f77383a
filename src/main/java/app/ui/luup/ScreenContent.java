package app.ui.luup;

import app.account.ui.AccountScreenKt;
import app.feedback.EmptyPlaceholder;

import androidx.compose.runtime.Composer;

import lambda.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for AccountScreen. It holds every argument so the whole call can run again with the
 * same values and this instance's flags.
 */
public final class ScreenContent extends LambdaBase implements Function2 {
    public final BottomSheetState state;
    public final LambdaBase title;
    public final LambdaBase onSelect;
    public final LambdaBase onProfile;
    public final LambdaBase onPayment;
    public final LambdaBase onCoupon;
    public final LambdaBase onSupport;
    public final LambdaBase onResult;
    public final EmptyPlaceholder contentProvider;
    public final int flags;

    /**
     * Each function argument is cast to LambdaBase here. A function object of any other type fails
     * at construction with ClassCastException, not later when the body runs.
     */
    public ScreenContent(BottomSheetState state, Function0 title, Function1 onSelect, Function0 onProfile, Function0 onPayment, Function0 onCoupon, Function0 onSupport, Function1 onResult, EmptyPlaceholder contentProvider, int flags) {
        super(2);
        this.state = state;
        this.title = (LambdaBase) title;
        this.onSelect = (LambdaBase) onSelect;
        this.onProfile = (LambdaBase) onProfile;
        this.onPayment = (LambdaBase) onPayment;
        this.onCoupon = (LambdaBase) onCoupon;
        this.onSupport = (LambdaBase) onSupport;
        this.onResult = (LambdaBase) onResult;
        this.contentProvider = contentProvider;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read only for its cast. The flags captured at
        // construction, with the lowest bit set, are what reach AccountScreen.
        int changed = compose.ComposeUtils.updateChangedFlags(this.flags | 1);
        LambdaBase title = this.title;
        LambdaBase onSelet = this.onSelect;
        LambdaBase onProfile = this.onProfile;
        LambdaBase onPayment = this.onPayment;
        LambdaBase onCoupon = this.onCoupon;
        LambdaBase onSupport = this.onSupport;
        LambdaBase onResult = this.onResult;

        AccountScreenKt.AccountScreen(this.state, (Function0) title, (Function1) onSelet, (Function0) onProfile, (Function0) onPayment, (Function0) onCoupon, (Function0) onSupport, (Function1) onResult, this.contentProvider, composer, changed);
        return Unit.INSTANCE;
    }
}
