/*
 * Declares one callback, onDismiss, that takes no arguments and returns nothing.
 */
package app.ekyc.flow;

public interface DismissCallback {

   void onDismiss();
}
