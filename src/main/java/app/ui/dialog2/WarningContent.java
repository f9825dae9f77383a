/*
 * Calls ScreenComposablesKt.HorizontalPager over a captured ScrollState, with page content from a
 * remembered ModalSheetListContent built from the dismiss and confirm callbacks. Kind 0 uses the
 * base modifier; any other kind also bounds the height by the screen height read from
 * LocalConfiguration and passes variant 1 to the list content. The remembered function is rebuilt
 * only when either callback changes or the slot is still empty, so repeated passes reuse one
 * instance.
 */
package app.ui.dialog2;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import compose.ComposerEmpty;
import compose.ComposerImpl;
import compose.CompositionLocalKey;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.ScrollState;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import prohibition.guide.ScreenComposablesKt;

public final class WarningContent extends Lambda implements Function2 {
    /**
     * 0 selects the unbounded branch; 1, or any other value, the height-bounded one.
     */
    public final int kind;
    public final ScrollState config;
    public final Function0 onDismiss;
    public final Lambda onConfirm;

    /**
     * Both cases assign the same fields. onConfirm must be a Lambda, or the cast throws here.
     */
    public WarningContent(ScrollState config, Function0 onDismiss, Function0 onConfirm, int variant) {
        super(2);
        this.kind = variant;
        switch (variant) {
            case 1:
                this.config = config;
                this.onDismiss = onDismiss;
                this.onConfirm = (Lambda) onConfirm;
                break;
            default:
                this.config = config;
                this.onDismiss = onDismiss;
                this.onConfirm = (Lambda) onConfirm;
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl;
        Composer composer2;
        switch (this.kind) {
            case 0:
                composer2 = (Composer) composer;
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer2).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The same modifier chain is built in both branches from
                    // ModifierCompanion.INSTANCE with 1.0f and 16; only the second branch adds a
                    // height bound.
                    Modifier2 modifierValue2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f)), 16, 0.0f, 2);
                    composerImpl = (ComposerImpl) composer2;
                    // The replace group wraps just the remember logic and is closed by endGroup
                    // before the pager call; each branch uses its own fixed key.
                    composerImpl.startReplaceGroup(-2027752125);
                    Function0 onDismiss = this.onDismiss;
                    boolean isDismissTrue = composerImpl.changed(onDismiss);
                    Lambda onConfirm = this.onConfirm;
                    // Uses | rather than ||, so both changed calls run on every pass and the
                    // composer sees the same sequence of comparisons each time.
                    boolean f = isDismissTrue | composerImpl.changed(onConfirm);

                    Object obj = composerImpl.rememberedValue();
                    // ComposerEmpty.EMPTY marks a slot with nothing stored yet, as on the first
                    // pass; then a new instance is created and stored even if no callback changed.
                    if (f || obj == ComposerEmpty.EMPTY) {
                        obj = new ModalSheetListContent(onDismiss, (Function0) onConfirm, 0);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function1 onItem = (Function1) obj;
                    composerImpl.endGroup(false);
                    ScreenComposablesKt.HorizontalPager(modifierValue2, this.config, null, null, null, null, false, onItem, composerImpl, 6, 252);
                }
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer2).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Modifier2 modifierValue2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f)), 16, 0.0f, 2);
                    CompositionLocalKey localConfiguration = AndroidCompositionLocals_androidKt.LocalConfiguration;
                    composerImpl = (ComposerImpl) composer2;
                    // Limit the height to 99% of the screen height.
                    Modifier2 sizedModifier = androidx.compose.foundation.layout.c_2.g(modifierValue2, 0, ((Configuration) composerImpl.consume(localConfiguration)).screenHeightDp * 0.99f);
                    composerImpl.startReplaceGroup(-1279220252);
                    Function0 onDismiss = this.onDismiss;
                    boolean isDismissTrue = composerImpl.changed(onDismiss);
                    Lambda lambdaBase = this.onConfirm;
                    boolean f = isDismissTrue | composerImpl.changed(lambdaBase);

                    Object obj = composerImpl.rememberedValue();
                    if (f || obj == ComposerEmpty.EMPTY) {
                        // Passing 1 instead of 0 gives this branch's list content its own variant.
                        obj = new ModalSheetListContent(onDismiss, (Function0) lambdaBase, 1);
                        composerImpl.updateRememberedValue(obj);
                    }
                    Function1 onItem = (Function1) obj;
                    composerImpl.endGroup(false);
                    // The modifier here carries the height bound, and the trailing int before 252
                    // is 0 rather than 6 as in the first branch.
                    ScreenComposablesKt.HorizontalPager(sizedModifier, this.config, null, null, null, null, false, onItem, composerImpl, 0, 252);
                }
                return Unit.INSTANCE;
        }
    }
}
