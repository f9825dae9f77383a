/*
 * Single-method callback invoked without arguments to signal completion.
 */
package app.ekyc.flow;

public interface CompletionCallback2 {
    void onCompleted();
}
