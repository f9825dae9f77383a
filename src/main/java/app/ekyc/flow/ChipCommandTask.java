/*
 * Runs one of two step-completion actions chosen by kind. Kind 0 tells the owner's payload, cast
 * to Observable, that a command is done, passing the owner itself; any other kind forwards the
 * event to the owner's extra callback.
 */
package app.ekyc.flow;

public final class ChipCommandTask implements StepCallback {
    public final int kind;
    public final CallbackHandler owner;

    public ChipCommandTask(CallbackHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStepDone() {
        switch (this.kind) {
            case 0: {
                CallbackHandler handler = this.owner;
                ((Observable) handler.payload).onCommandDone(handler);
                return;
            }
            default: {
                ResultCallback3 callback = (ResultCallback3) this.owner.extra;
                // extra may be null, and then the completion is dropped without error.
                if (callback != null) {
                    callback.onStepDone();
                }
            }
        }
    }
}
