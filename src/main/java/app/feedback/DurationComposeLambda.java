/*
 * A two-argument composable lambda that calls one of two screens with a fixed duration and three
 * stored values. Kind 0 calls EvaluationScreens.ReportScreen with the end-at-port state, actions
 * and dialog actions. Every other kind calls ReviewComposables.ReviewScreen with the feedback
 * state, placeholder and serializer. Both branches pass the stored changed value through as their
 * last argument.
 */
package app.feedback;

import androidx.compose.runtime.Composer;

import app.compose.ComposeUtils;
import app.dialog.DialogActions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final long duration;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Fixes kind 1, which goes to the review branch. duration comes first in this constructor but
     * last in the other, so check the argument order when adding calls.
     */
    public DurationComposeLambda(long duration, FeedbackPageUiState first, EmptyPlaceholder second, RideSerializer third, int flags, int changed) {
        super(2);
        this.kind = 1;
        this.duration = duration;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 0, which goes to the report branch. The three objects are kept in order in first,
     * second and third.
     */
    public DurationComposeLambda(EndAtPortPageUiState first, EndAtPortActions second, DialogActions third, long duration, int flags, int changed) {
        super(2);
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.duration = duration;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2;
        // Only kind 0 is tested; any other value, not just 1, renders ReviewScreen. The incoming
        // changed argument must be a Number, but the flags come from fixed constants rather than
        // from it.
        switch (kind) {
            case 0: {
                composer2 = (Composer) composer;
                ((Number) changed).intValue();
                int flags = ComposeUtils.updateChangedFlags(1);
                EndAtPortActions actionButton = (EndAtPortActions) this.second;
                DialogActions onFinish = (DialogActions) this.third;
                EvaluationScreens.ReportScreen((EndAtPortPageUiState) this.first, actionButton, onFinish, duration, composer2, flags, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                composer2 = (Composer) composer;
                ((Number) changed).intValue();
                int flags = ComposeUtils.updateChangedFlags(65);
                FeedbackPageUiState contentState = (FeedbackPageUiState) this.first;
                ReviewComposables.ReviewScreen(duration, contentState, (EmptyPlaceholder) this.second, (RideSerializer) this.third, composer2, flags, this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}
