/*
 * Callback that receives a single boolean through onToggle.
 */
package app.ekyc.flow;

public interface ToggleCallback {
    void onToggle(boolean z);
}
