/*
 * Single-method callback that receives an ActionResult.
 */
package app.ekyc.flow;

public interface ResultListener3 {
    void onResult(ActionResult result);
}
