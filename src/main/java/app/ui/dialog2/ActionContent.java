/*
 * Wraps two ThemeHelpers composables as a function of a Composer and changed bits:
 * HelpSheetContent for kind 0 and HelpSheetBody otherwise. The constructor chosen fixes the kind.
 */
package app.ui.dialog2;

import app.location.ActionHandler;
import app.types.ThemeHelpers;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent extends Lambda implements Function2 {
    public final int kind;
    public final ActionHandler model;
    public final Function0 onAction;

    /**
     * Sets kind 1 and ignores its int; model comes before onAction here, the reverse of the
     * two-argument form.
     */
    public ActionContent(int value_ignored, ActionHandler model, Function0 onAction) {
        super(2);
        this.kind = 1;
        this.model = model;
        this.onAction = onAction;
    }

    public ActionContent(Function0 function0, ActionHandler actionHandler) {
        super(2);
        this.kind = 0;
        this.onAction = function0;
        this.model = actionHandler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl;
        Composer composer_casted;
        switch (this.kind) {
            case 0:
                composer_casted = (Composer) composer;
                // 11 is binary 1011, so only a masked result of 2 allows skipping: changed 6 gives
                // 6 & 11 = 2, while changed 3 gives 3 and always draws.
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    ActionHandler model = this.model;
                    ThemeHelpers.HelpSheetContent((Function0) this.onAction, model, (Composer) composer_casted, 0);
                }
                return Unit.INSTANCE;
            default:
                composer_casted = (Composer) composer;
                ((Number) changed).intValue();
                // The incoming changed value is read and dropped; this path never skips and passes
                // updateChangedFlags(1) to HelpSheetBody.
                int changedValue = compose.ComposeUtils.updateChangedFlags(1);
                ThemeHelpers.HelpSheetBody(changedValue, this.model, (Composer) composer_casted, this.onAction);
                return Unit.INSTANCE;
        }
    }
}
