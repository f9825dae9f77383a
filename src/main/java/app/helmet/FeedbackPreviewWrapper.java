/*
 * A composable callback that draws one of three clickable components with the held modifier and
 * onClick. kind picks which one: 0 a ScreenContent.ClickableCard, 1 the station card icon button,
 * and any other value the ScreenComponents action buttons.
 */
package app.helmet;

import androidx.compose.runtime.Composer;

import modifiers.Modifier2;

import app.businesshours.StationCardComponentsKt;

import app.ui.components3.ScreenComponents;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackPreviewWrapper extends Lambda implements Function2 {

    public final int changed;
    public final Modifier2 modifier;
    public final Function0 onClick;

    /**
     * This constructor fixes kind at 1, so instances built with it always draw the icon button;
     * the other constructor takes kind explicitly.
     */
    public FeedbackPreviewWrapper(Function0 onClick, Modifier2 modifier, int changed) {
        super(2);
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    public FeedbackPreviewWrapper(Function0 onClick, Modifier2 modifier, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (kind) {
            case 0:
                // Every branch passes changed with its lowest bit set through updateChangedFlags,
                // along with the same modifier and onClick, so only the drawn component differs.
                ScreenContent.ClickableCard(ComposeUtils.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 1:
                StationCardComponentsKt.drawIconButton(ComposeUtils.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                ScreenComponents.ActionButtons(ComposeUtils.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
