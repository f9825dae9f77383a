/*
 * Declares three no-argument callbacks for a ready, done and error signal.
 */
package app.ekyc.flow;

public interface ChipCallbacks {
  void onReady();
  void onDone();
  void onError();
}
