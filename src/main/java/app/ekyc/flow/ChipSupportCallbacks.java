/*
 * Callback pair with one continue and one dismiss notification.
 */
package app.ekyc.flow;

public interface ChipSupportCallbacks {
    void onContinue();
    void onDismiss();
}
