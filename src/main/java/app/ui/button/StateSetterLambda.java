/*
 * Function0 that pairs an action with a Boolean held in an X_2, chosen by kind. Kind 0 runs the
 * action and then sets the state to true. Kind 1 runs the action and then sets it to false. Kind
 * 2, and any other kind, clears the state and runs the action only if the state is currently true.
 */
package app.ui.button;

import P0.X_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterLambda extends q_2 implements Function0 {
    public final int kind;
    public final Function0 action;
    public final X_2 state;
    public StateSetterLambda(Function0 action, X_2 state, int kind) {
    super(0);
    this.kind = kind;
    this.action = action;
    this.state = state;
}

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // The state is cleared before the action runs, so a nested call made from inside
                // the action sees false and does nothing. The action therefore runs once per true
                // state.
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                break;
        }
        // Any kind outside 0 to 2 repeats the kind 2 behaviour.
        if (((Boolean) state.getValue()).booleanValue()) {
            state.setValue(Boolean.FALSE);
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
