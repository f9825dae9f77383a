/*
 * A Runnable whose kind picks one of two actions on a FlowSession. Kind 0 reports
 * ActionResult.CANCEL to the session's host. Every other kind posts a TaskAdapter of kind 5
 * through the session's background poster.
 */
package app.ekyc.flow;

import app.session.FlowSession;

public final class DeferredTask implements Runnable {
    public final FlowSession owner;
    public final int kind;
    public DeferredTask(FlowSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                 {
                    ((FatalCallbacks) owner.host).onFinished(ActionResult.CANCEL);
                    break;
                }
            default:
                 {
                    FlowSession session = owner;
                    TaskAdapter deps = new TaskAdapter(session, 5);
                    ((BackgroundPoster) session.flowProps).post(deps);
                    return;
                }
        }
    }
}
