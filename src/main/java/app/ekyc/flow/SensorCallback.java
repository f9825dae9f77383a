/*
 * A single-method callback that is handed a CallbackDispatcher on each update.
 */
package app.ekyc.flow;

public interface SensorCallback {
    void onUpdate(CallbackDispatcher dispatcher);
}
