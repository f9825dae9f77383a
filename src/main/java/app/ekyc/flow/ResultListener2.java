/*
 * Callback with one method that receives an ActionResult, so a lambda can implement it.
 */
package app.ekyc.flow;

public interface ResultListener2 {
    void onResult(ActionResult actionResult);
}
