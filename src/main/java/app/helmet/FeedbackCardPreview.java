/*
 * A stateless composable lambda, shared through INSTANCE, that renders ScreenContent.ContentFrame
 * unless composition can be skipped.
 */
package app.helmet;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackCardPreview extends Lambda implements Function2 {

    public static final FeedbackCardPreview INSTANCE = new FeedbackCardPreview(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the flags masked by 0xb equal 2 and the composer is skipping, it jumps to the group
        // end and draws nothing.
        if ((((Number) p2).intValue() & 0xb) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Otherwise renders ContentFrame with a HelmetSelfieActions that keeps its default actions.
            ScreenContent.ContentFrame(new HelmetSelfieActions(), composer, 48);
        }
        return Unit.INSTANCE;
    }

    public FeedbackCardPreview(int arity) {
        super(arity);
    }

}
