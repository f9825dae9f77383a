/*
 * A composable body that draws nothing. When invoked with a composer and changed bits, it only
 * lets the composer skip its group, then returns Unit. ThemeTokens wraps the shared INSTANCE as
 * its default style.
 */
package app.coupon;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda extends Lambda implements Function2 {
    public static final EmptyComposableLambda INSTANCE = new EmptyComposableLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps only the bits tested here. A result of 2 (for example changed 2 or
        // 6) allows skipping, while changed 3 gives 3 and falls through.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public EmptyComposableLambda(int arity) {
        super(arity);
    }
}
