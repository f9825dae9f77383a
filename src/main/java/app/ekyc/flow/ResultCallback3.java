/*
 * Callback with an error path taking a Throwable and a completion signal.
 */
package app.ekyc.flow;

public interface ResultCallback3 {
    void onError2(Throwable exception);

    void onStepDone();
}
