/*
 * Selects one of four sheet composables by kind and calls it with a text function, an action
 * function, the composer and changed bits derived from flags. Kind 0 shows TranslationSheet, 1
 * TranslationDialog, 2 HelpSheet, and any other value GuideSheet. The incoming changed argument is
 * read and discarded, so each call runs the chosen composable without a skip check.
 */
package app.ui.dialog2;

import app.types.ThemeComposables;
import app.types.ThemeHelpers;
import app.ui.sheet.SheetTranslation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpContent extends Lambda implements Function2 {
    public final int kind;
    public final Function0 text;
    public final Lambda action;
    /**
     * Base changed bits; every branch ORs in 1 before updateChangedFlags, so flags 0 becomes 1 and
     * flags 4 becomes 5.
     */
    public final int flags;

    /**
     * Argument order is flags, kind, text, action; kind comes second, not first. Every case
     * assigns the same fields, and action must be a Lambda.
     */
    public HelpContent(int flags, int kind, Function0 text, Function0 action) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.text = text;
                this.action = (Lambda) action;
                this.flags = flags;
                break;
            case 2:
                this.text = text;
                this.action = (Lambda) action;
                this.flags = flags;
                break;
            case 3:
                this.text = text;
                this.action = (Lambda) action;
                this.flags = flags;
                break;
            default:
                this.text = text;
                this.action = (Lambda) action;
                this.flags = flags;
                break;
        }
    }

    @Override
    public final Object invoke(Object a_value_not_sure, Object ignored_obj) {
        // The composer is cast once for every branch; the second argument is only cast to Number
        // and unboxed, which throws if it is anything else.
        Composer composer = (Composer) a_value_not_sure;
        ((Number) ignored_obj).intValue();
        // No range check: kind 3, or 9, falls into the default branch and shows GuideSheet.
        switch (this.kind) {

            case 0:
                int changedValue = compose.ComposeUtils.updateChangedFlags(this.flags | 1);
                // The action is held as a Lambda field and cast back to Function0 at each call;
                // text and action keep the same order for every target.
                Lambda onClick = this.action;
                SheetTranslation.TranslationSheet(this.text, (Function0) onClick, composer, changedValue);
                return Unit.INSTANCE;
            case 1:
                changedValue = compose.ComposeUtils.updateChangedFlags(this.flags | 1);
                onClick = this.action;
                SheetTranslation.TranslationDialog(this.text, (Function0) onClick, composer, changedValue);
                return Unit.INSTANCE;
            case 2:
                changedValue = compose.ComposeUtils.updateChangedFlags(this.flags | 1);
                onClick = this.action;
                ThemeHelpers.HelpSheet(this.text, (Function0) onClick, (Composer) composer, changedValue);
                return Unit.INSTANCE;
            default:
                changedValue = compose.ComposeUtils.updateChangedFlags(this.flags | 1);
                onClick = this.action;
                ThemeComposables.GuideSheet(this.text, (Function0) onClick, (Composer) composer, changedValue);
                return Unit.INSTANCE;

        }
    }
}
