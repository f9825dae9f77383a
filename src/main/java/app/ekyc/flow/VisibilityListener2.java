/*
 * Callback pair notified when something is shown or hidden.
 */
package app.ekyc.flow;

public interface VisibilityListener2 {
    void onHide();

    void onShow();
}
