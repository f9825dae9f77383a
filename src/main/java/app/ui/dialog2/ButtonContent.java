/*
 * Wraps two ThemeComposables composables as a function of a Composer and changed bits:
 * GuideSheetContent for kind 0 and GuideSheetBody for any other kind. Both paths receive the same
 * onClick and model.
 */
package app.ui.dialog2;

import app.location.ActionHandler;
import app.types.ThemeComposables;

import androidx.compose.runtime.Composer;

import compose.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent extends Lambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final ActionHandler model;

    /**
     * Sets kind 1 whatever the int; argument order is model then onClick, while the two-argument
     * form takes onClick first.
     */
    public ButtonContent(int value_ignored, ActionHandler model, Function0 onClick) {
        super(2);
        this.kind = 1;
        this.onClick = onClick;
        this.model = model;
    }

    public ButtonContent(Function0 function0, ActionHandler actionHandler) {
        super(2);
        this.kind = 0;
        this.onClick = function0;
        this.model = actionHandler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl;
        Composer composer_casted;
        switch (this.kind) {
            case 0:
                composer_casted = (Composer) composer;
                // Skips only when the masked changed bits equal 2 and the composer is skipping;
                // otherwise GuideSheetContent runs with changed 0.
                if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer_casted).isSkipping()) {
                    composerImpl.skipToGroupEnd();

                } else {
                    ActionHandler model = this.model;
                    ThemeComposables.GuideSheetContent((Function0) this.onClick, model, (Composer) composer_casted, 0);
                }
                return Unit.INSTANCE;
            default:
                composer_casted = (Composer) composer;
                ((Number) changed).intValue();
                // Discards the incoming changed value, so GuideSheetBody is always called, with
                // updateChangedFlags(1) as its first argument.
                int changedValue = compose.ComposeUtils.updateChangedFlags(1);
                ThemeComposables.GuideSheetBody(changedValue, this.model, (Composer) composer_casted, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
