/*
 * Single-method callback with no arguments and no result, onStepDone.
 */
package app.ekyc.flow;

public interface ActionListener2 {
    void onStepDone();
}
