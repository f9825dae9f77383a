/*
 * A zero-argument click action that flips an expanded flag through ToggleActions.setExpanded. The
 * state, a duration and the expanded value are captured at construction, and invoking passes the
 * negation of that captured value. Repeated calls on one instance therefore send the same value
 * each time, unless a new action is built with the updated flag. The variant number selects a
 * branch, but all fifteen branches, including the default, make the same call.
 */
package app.coupon;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import toggle.ToggleActions;
import toggle.ToggleState;

public final class ToggleAction extends Lambda implements Function0 {
    public final int variant;
    public final ToggleState state;
    public final long duration;
    /**
     * Captured once and never updated here; for example, an action built with true always calls
     * setExpanded with false.
     */
    public final boolean expanded;

    /**
     * Any variant value is accepted. Values above 13 go to the default branch, which behaves like
     * the others.
     */
    public ToggleAction(ToggleState state, long duration, boolean expanded, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
        this.duration = duration;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        boolean currentExpanded;
        switch (variant) {
            case 0:
                currentExpanded = !this.expanded;
                // The trailing 4 is passed unchanged in every branch, along with the captured
                // state and duration.
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 1:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 2:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 3:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 4:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 5:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 6:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 7:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 8:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 9:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 10:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 11:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 12:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            case 13:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
            default:
                currentExpanded = !this.expanded;
                ToggleActions.setExpanded(state, duration, currentExpanded, 4);
                return Unit.INSTANCE;
        }
    }
}
