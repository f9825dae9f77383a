/*
 * Listener with two callbacks: onEvent receives an ActionResult, and onFinished takes nothing.
 */
package app.ekyc.flow;

public interface FlowListener {
    void onEvent(ActionResult result);

    void onFinished();
}
