/*
 * A composable callback that draws the card's Screen inside the composer it is invoked with, using
 * the held modifier and view model. Both kind branches make the same call, so kind does not change
 * the output.
 */
package app.helmet;

import androidx.compose.runtime.Composer;

import modifiers.ModifierCompanion;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import guidance.HelmetSelfieViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackCardContent extends Lambda implements Function2 {

    public final ScreenContent card;
    public final ModifierCompanion modifier;
    public final HelmetSelfieViewModel viewModel;

    public FeedbackCardContent(ScreenContent card, ModifierCompanion modifier, HelmetSelfieViewModel viewModel, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.card = card;
        this.modifier = modifier;
        this.viewModel = viewModel;

    }

    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 is the composer; the second argument is read as an int and discarded, so the incoming
        // flags do not reach Screen.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (kind) {
            case 0:
                // Screen gets flags from updateChangedFlags applied to a fixed input, not from
                // anything passed at call time.
                int changedFlags = ComposeUtils.updateChangedFlags(385);
                HelmetSelfieViewModel viewModel = this.viewModel;
                this.card.Screen(this.modifier, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags1 = ComposeUtils.updateChangedFlags(385);
                HelmetSelfieViewModel viewModel1 = this.viewModel;
                this.card.Screen(this.modifier, viewModel1, composer, changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
