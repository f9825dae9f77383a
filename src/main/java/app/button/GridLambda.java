/*
 * Captures the arguments of a UiHelpers.renderRatingLayout call so the call can run later as a
 * two-argument function given a Composer. invoke forwards the stored values in constructor order
 * and discards the numeric second argument.
 */
package app.button;

import survey.SurveyCaption;

import androidx.compose.runtime.Composer;

import b1.p_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.UiHelpers;

public final class GridLambda extends q_2 implements Function2 {
    public final p_2 modifier;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final int padding;
    public final SurveyCaption items;
    public final Function1 onItemClick;
    /**
     * Never forwarded as stored; invoke ORs it with 1 and passes the result through P0.d_2.i0.
     */
    public final int changedBits;

    public GridLambda(p_2 modifier, int columns, int rows,
                      int spacing, int padding,
                      SurveyCaption items,
                      Function1 onItemClick,
                      int changedBits) {
        super(2);
        this.modifier = modifier;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.padding = padding;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer_lambda = (Composer) p1;
        ((Number) p2).intValue();
        // Sets the lowest bit before the call, so 0 becomes 1 and 4 becomes 5.
        int changedBits_lambda = P0.d_2.i0(this.changedBits | 1);
        int padding_lambda = this.padding;
        SurveyCaption items_lambda = this.items;
        UiHelpers.renderRatingLayout(this.modifier, this.columns, this.rows, this.spacing, padding_lambda, items_lambda, this.onItemClick, composer_lambda, changedBits_lambda);
        return Unit.INSTANCE;
    }
}
