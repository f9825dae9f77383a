/*
 * Declares two callbacks with no arguments, onSuccess and onFailure.
 */
package app.ekyc.flow;

public interface ScanCallback {

   void onSuccess();

   void onFailure();
}
