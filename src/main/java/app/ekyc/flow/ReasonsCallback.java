/*
 * Callback handed a CallbackDispatcher through onReasonsReady.
 */
package app.ekyc.flow;

public interface ReasonsCallback {
    void onReasonsReady(CallbackDispatcher callbackDispatcher);
}
