/*
 * Single-method callback that receives an Exception through onError.
 */
package app.ekyc.flow;

public interface ErrorListener {
    void onError(Exception e);
}
