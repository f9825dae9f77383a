/*
 * Receives step changes as a guide input plus flow state, and an int id.
 */
package app.ekyc.flow;

public interface StepCallback2 {
	void onStepChanged(FunctionInput functionInput, FlowState3 flowState);

	void setId(int id);
}
