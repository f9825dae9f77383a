/*
 * Single-method callback interface; onRetry takes no arguments and returns nothing.
 */
package app.ekyc.flow;

public interface RetryListener {
    void onRetry();
}
