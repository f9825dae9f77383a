/*
 * Draws the payment flow with one class in two roles, chosen by variant. Any variant other than 0
 * lays out AppScaffold with the shared header. For its content and action slots it builds a
 * variant-0 FlowContentLambda and a variant-0 FlowActionsLambda over the same state and content
 * callback. Variant 0 then shows a button that runs that callback, but only while the state's
 * screen is MENU.
 */
package app.cardform;

import androidx.compose.runtime.Composer;
import app.graphics.Button2;
import app.scaffold.AppScaffoldKt;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import compose.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlowContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final FlowState state;
    public final Lambda content;

    public FlowContentLambda(FlowState state, Function0 content, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        // The content passed in must be a Lambda, or construction throws ClassCastException.
        this.content = (Lambda) content;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // Only variant 0 has its own branch, so any other value takes the scaffold path.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o1;
                // When the flags mark the call as unchanged and the composer is skipping, the
                // previous output is kept by skipping to the group end; otherwise the body is
                // drawn.
                if ((((Number) o2).intValue() & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else if (state.getScreen() == PaymentScreen.MENU) {
                    ComposableLambda body = PaymentComposables.bodyLambda;
                    Button2.showButton((Function0) content, null, false, null, body, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                if ((((Number) o2).intValue() & 11) == 2 && ((ComposerImpl) composer).isSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ComposableLambda header = PaymentComposables.headerLambda;
                    AppScaffoldKt.AppScaffold(header, null,
                            ComposableLambdas.composableLambda(652117228, composer, new FlowContentLambda(state, (Function0) content, 0)),
                            ComposableLambdas.composableLambda(-1125889949, composer, new FlowActionsLambda(state, (Function0) content, 0)),
                            null, null, composer, 3462, 114);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
