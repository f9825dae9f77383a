/*
 * Composable lambda that replays one of four composables with a stored callback and stored changed
 * flags. Type 0 calls CancelDialog, type 1 calls RetryContent and type 2 calls CouponTopBar. Any
 * other type calls CouponLaunchEffect. Every branch passes the callback cast back to Function0,
 * and the stored flags ORed with 1 and run through updateChangedFlags. No branch checks whether
 * the composer is skipping, so each invoke always calls its target.
 */
package app.nfc;

import app.api.ApiComposables;

import app.ui.components3.CouponScreenKt;

import compose.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryComposable extends Lambda implements Function2 {
    /**
     * Flags given at construction; invoke sets bit 0 before passing them on.
     */
    public final int changed;
    public final Lambda callback;
    public final int type;

    /**
     * lambda is stored as the callback for every type, and only invoke looks at type.
     */
    public RetryComposable(int changed, int type, Function0 lambda) {
        super(2);
        this.type = type;
        // Every branch stores the same fields. lambda must be a Lambda or the cast throws.
        switch (type) {
            case 0:
                this.callback = (Lambda) lambda;
                this.changed = changed;
                return;
            case 1:
                this.callback = (Lambda) lambda;
                this.changed = changed;
                return;
            case 2:
                this.callback = (Lambda) lambda;
                this.changed = changed;
                return;
            default:
                this.callback = (Lambda) lambda;
                this.changed = changed;
                return;
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int type = this.type;
        Composer composer1 = (Composer) arg1;
        ((Number) arg2).intValue();
        switch (type) {
            case 0: {
                Function0 lambda = (Function0) this.callback;
                int rawFlags = this.changed;
                // Example: stored changed 6 becomes 6 | 1 = 7 before updateChangedFlags; a value
                // that is already odd is unchanged by the OR.
                int changed = ComposeUtils.updateChangedFlags(rawFlags | 1);
                app.di.ComposeUtils.CancelDialog(lambda, composer1, changed);
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                Function0 lambda = (Function0) this.callback;
                int rawFlags = this.changed;
                int changed = ComposeUtils.updateChangedFlags(rawFlags | 1);
                ApiComposables.RetryContent(lambda, composer1, changed);
                Unit result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                Function0 lambda = (Function0) this.callback;
                int rawFlags = this.changed;
                int changed = ComposeUtils.updateChangedFlags(rawFlags | 1);
                CouponScreenKt.CouponTopBar(lambda, composer1, changed);
                Unit result = Unit.INSTANCE;
                return result;
            }
            // Any type above 2, or a negative one, lands here and calls CouponLaunchEffect.
            default: {
                Function0 lambda = (Function0) this.callback;
                int rawFlags = this.changed;
                int changed = ComposeUtils.updateChangedFlags(rawFlags | 1);
                CouponScreenKt.CouponLaunchEffect(lambda, composer1, changed);
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
