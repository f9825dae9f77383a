/*
 * Single-method callback used to signal that a step has finished.
 */
package app.ekyc.flow;

public interface Callback2 {
    void onStepDone();
}
