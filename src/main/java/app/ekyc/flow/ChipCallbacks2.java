/*
 * A callback pair for chip reading results. StepRunnable calls onSession with the session state
 * and onResult2 with ActionResult.OK.
 */
package app.ekyc.flow;

public interface ChipCallbacks2 {
    void onResult2(ActionResult result);
    void onSession(SessionState state);
}
