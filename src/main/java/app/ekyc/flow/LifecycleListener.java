/*
 * Callback contract with separate start and stop notifications.
 */
package app.ekyc.flow;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
