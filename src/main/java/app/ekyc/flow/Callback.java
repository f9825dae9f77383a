/*
 * Declares one method, onResult, that receives a boolean outcome.
 */
package app.ekyc.flow;

public interface Callback {
    void onResult(boolean result);
}
