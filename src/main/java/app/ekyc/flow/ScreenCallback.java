/*
 * Declares two no-argument callbacks, for a screen being shown and hidden.
 */
package app.ekyc.flow;

public interface ScreenCallback {
    void onScreenShown();
    void onScreenHidden();
}
