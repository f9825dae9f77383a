/*
 * Called with true or false when a visibility state changes.
 */
package app.ekyc.flow;

public interface VisibilityListener {
    void onStateChanged(boolean visible);
}
