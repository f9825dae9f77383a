/*
 * Single-method callback that implementers run on dismissal.
 */
package app.ekyc.flow;

public interface CompletionCallback {
    void onDismiss();
}
