/*
 * Callback pairing onStepDone with a second no-argument action, onSecondaryAction.
 */
package app.ekyc.flow;

public interface DualActionListener {
    void onStepDone();

    void onSecondaryAction();
}
