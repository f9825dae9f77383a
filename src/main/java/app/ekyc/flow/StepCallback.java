/*
 * Declares one no-argument callback an implementer receives when a step is done.
 */
package app.ekyc.flow;

public interface StepCallback {

    void onStepDone();
}
