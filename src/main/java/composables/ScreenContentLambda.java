/*
 * Five shared composable bodies, one per switchId, each taking a Composer and an int of Compose
 * change flags. Each body first checks whether it may skip: when the flags masked with 11 equal 2
 * and the composer reports skipping, it jumps to the group end. Otherwise it emits one BaseDecoder
 * element with fixed arguments. The variants are reached through static fields, for example
 * variant0 through MotionSpecs.
 */
package composables;

import app.ui.components.BaseDecoder;

import compose.ComposerImpl;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda extends Lambda implements Function2 {
    /**
     * Each variant passes arity 2 to Lambda and a distinct switchId from 0 to 4; any id above 3
     * runs the ContentBox branch.
     */
    public static final ScreenContentLambda variant0 = new ScreenContentLambda(2, 0);
    public static final ScreenContentLambda variant1 = new ScreenContentLambda(2, 1);
    public static final ScreenContentLambda variant2 = new ScreenContentLambda(2, 2);
    public static final ScreenContentLambda variant3 = new ScreenContentLambda(2, 3);
    public static final ScreenContentLambda variant4 = new ScreenContentLambda(2, 4);
    public final int switchId;

    public ScreenContentLambda(int i, int i2) {
        super(i);
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                // The mask 11 keeps bits 0, 1 and 3 of the flags, and a result of exactly 2 means
                // only bit 1 survives; only then, with a skipping composer, is the emit skipped.
                // Example: flags 2 or 6 can skip, while flags 3 or 10 always emit.
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    BaseDecoder.LoadingIndicator(null, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer1).getSkipping()) {
                    ((ComposerImpl) composer1).skipToGroupEnd();
                } else {
                    // The constants 54 and 4 fill the changed-flag and default-mask slots that
                    // ComposeBindingLambda fills from captured values; the label is passed enabled
                    // = false.
                    BaseDecoder.TertiaryLabel("アプリを開いたままお待ちください", LayoutModifiers.contentModifier, false, composer1, 54, 4);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    BaseDecoder.PrimaryLabel("アプリを開いたままお待ちください", LayoutModifiers.contentModifier, false, composer2, 54, 4);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    BaseDecoder.SecondaryLabel("写真を確認中…", LayoutModifiers.contentModifier, false, composer3, 54, 4);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    BaseDecoder.ContentBox(LayoutModifiers.contentModifier, true, composer5, 54, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
