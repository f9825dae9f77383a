/*
 * Provides three shared composable bodies selected by kind. Kind 0 shows text from a string
 * resource through d2_2.b. Kinds 1 and 2 render MixedHelpers.PhoneNumberInputScreen with a fresh
 * PhoneNumberInputContentUiState and fixed callback instances. Each body first checks the change
 * bits and the composer, and may call P() on the composer instead of rendering.
 */
package app.ui.state;

import M0.d2_2;

import androidx.compose.runtime.Composer;

import app.shared.util.MixedHelpers;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.shared.AppUtils;

public final class ContentLambda extends q_2 implements Function2 {
    /**
     * All three instances pass 2 to the q_2 constructor and differ only in kind 0, 1 or 2.
     */
    public static final ContentLambda firstVariant = new ContentLambda(2, 0);
    public static final ContentLambda secondVariant = new ContentLambda(2, 1);
    public static final ContentLambda thirdVariant = new ContentLambda(2, 2);
    public final int kind;

    public ContentLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Renders unless the change bits masked with 11 equal 2 and the composer's B()
                // returns true. For example, a value of 2 gives 2 & 11 = 2 and defers to B(),
                // while 3 gives 3 and always renders.
                if ((((Number) obj2).intValue() & 11) != 2 || !((P0.o) composer).B()) {
                    // Apart from the resource text and the composer, every argument is null, zero
                    // or false.
                    d2_2.b(AppUtils.stringResource(composer, 2131887172), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    ((P0.o) composer).P();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((P0.o) composer2).B()) {
                    // Kinds 1 and 2 differ only in the state argument and in which
                    // callback instances they pass.
                    MixedHelpers.PhoneNumberInputScreen(null, new PhoneNumberInputContentUiState(), false, null, StringConsumer.discardInstance, EmptyCallback.firstVariant, EmptyCallback.secondVariant, composer2, 1797568, 1);
                } else {
                    ((P0.o) composer2).P();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 reaches this branch.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((P0.o) composer3).B()) {
                    // Uses the PhoneNumberInputContentUiState constructor that takes 1, the
                    // alternate discard consumer and EmptyCallback's third and fourth instances.
                    MixedHelpers.PhoneNumberInputScreen(null, new PhoneNumberInputContentUiState(1), false, null, StringConsumer.discardAltInstance, EmptyCallback.thirdVariant, EmptyCallback.fourthVariant, composer3, 1797568, 1);
                } else {
                    ((P0.o) composer3).P();
                }
                return Unit.INSTANCE;
        }
    }
}
