/*
 * Single-method callback that is invoked once a step has finished.
 */
package app.ekyc.flow;

public interface ActionCallback {
    void onStepDone();
}
