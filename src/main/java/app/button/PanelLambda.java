/*
 * Captures a modifier, a SurveyState and a selection callback and renders them as a two-argument
 * Composer function. Kind 0 calls ComposeScreensKt.QuestionChoices, and any other kind calls
 * UiHelpers.renderRatingQuestion, both with the same three values.
 */
package app.button;

import app.ride.ui.SurveyState;

import app.ui.screens.ComposeScreensKt;

import androidx.compose.runtime.Composer;

import b1.p_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.UiHelpers;

public final class PanelLambda extends q_2 implements Function2 {
    public final int kind;
    public final p_2 modifier;
    public final SurveyState content;
    public final Function1 onSelect;

    /**
     * The fourth int argument is not stored.
     */
    public PanelLambda(p_2 modifier, SurveyState surveyState, Function1 function1, int i, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.content = surveyState;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the constant 7 through P0.d_2.i0 rather than a stored bit field, so the
                // result never varies between calls.
                int changed = P0.d_2.i0(7);
                ComposeScreensKt.QuestionChoices(this.modifier, this.content, this.onSelect, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = P0.d_2.i0(7);
                UiHelpers.renderRatingQuestion(this.modifier, this.content, this.onSelect, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
