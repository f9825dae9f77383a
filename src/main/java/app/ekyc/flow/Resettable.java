/*
 * Declares a single no-argument onDismiss callback for implementers.
 */
package app.ekyc.flow;

public interface Resettable {
  void onDismiss();
}
