/*
 * Callback pair for a retry request and a finished step.
 */
package app.ekyc.flow;

public interface ReadPositionCallbacks {
    void onRetry();

    void onStepDone();
}
