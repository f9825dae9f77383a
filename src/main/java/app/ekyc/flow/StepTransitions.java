/*
 * Declares start, next and retry step lookups; DEFAULT is one shared FlowStateMachine.
 */
package app.ekyc.flow;

public interface StepTransitions {

    FlowStep3 getStartState();

    FlowStep3 getNextState(FlowStep3 currentState);

    FlowStep3 getRetryState(FlowStep3 currentState);

    FlowStateMachine DEFAULT = new FlowStateMachine();

}
