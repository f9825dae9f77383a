/*
 * Holds one composable's arguments so the call can be replayed later as a two-argument function of
 * a Composer and an int. The constructor stores the modifier, the click content, the changed flags
 * and a variant. invoke casts the first argument to Composer and picks a composable by variant: 0
 * for ResendCodeRow, 1 for PlainIconButton, 2 for ClickableIcon, and any other value for
 * DialogCloseButton. Each of them gets the same modifier, content and updated flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.ui.shared.ComposeHelpers;

import app.ui.components3.ButtonComposables;
import app.ui.components3.UiComponents;

import modifier.Modifier2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent extends Lambda implements Function2 {
    /**
     * Flags captured from the original call; invoke sets their lowest bit before reusing them.
     */
    public final int changed;
    public final Lambda content;
    public final Modifier2 modifier;
    public final int variant;

    /**
     * Every constructor branch assigns the same fields, so variant alone picks the composable in
     * invoke. The content must be a Lambda or the cast throws.
     */
    public ActionContent(Function0 content, Modifier2 modifier, int changed, int variant) {
        // Arity 2 matches Function2, the Composer-plus-int pair that invoke accepts.
        super(2);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.modifier = modifier;
                this.content = (Lambda) content;
                this.changed = changed;
                break;
            case 2:
                this.modifier = modifier;
                this.content = (Lambda) content;
                this.changed = changed;
                break;
            case 3:
                this.modifier = modifier;
                this.content = (Lambda) content;
                this.changed = changed;
                break;
            default:
                this.modifier = modifier;
                this.content = (Lambda) content;
                this.changed = changed;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer fails this cast; the second argument is unboxed,
        // but its value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // ORing 1 sets the lowest bit, so stored flags of 6 become 7 before
                // updateChangedFlags runs; every branch does the same.
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                Lambda content = this.content;
                // The content goes back out as a Function0, the type the constructor received.
                ComposeHelpers.ResendCodeRow(changedFlags, composer, this.modifier, (Function0) content);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Lambda content2 = this.content;
                UiComponents.PlainIconButton(changedFlags2, composer, this.modifier, (Function0) content2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Lambda content3 = this.content;
                UiComponents.ClickableIcon(changedFlags3, composer, this.modifier, (Function0) content3);
                return Unit.INSTANCE;
            default:
                int changedFlags4 = ComposeUtils.updateChangedFlags(this.changed | 1);
                Lambda content4 = this.content;
                ButtonComposables.DialogCloseButton(changedFlags4, composer, this.modifier, (Function0) content4);
                return Unit.INSTANCE;
        }
    }
}
