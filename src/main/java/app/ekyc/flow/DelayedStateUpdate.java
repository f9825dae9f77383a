/*
 * Keeps the four edges of a rectangle and, when the step completes, stores them as a new IntRect
 * in the owner's capture environment. Kind 0 writes the license frame rect; any other kind writes
 * the trim frame rect.
 */
package app.ekyc.flow;

import auth.phone.PhoneAuthStateHandler;

public final class DelayedStateUpdate implements StepCallback {
    public final int kind;
    public final PhoneAuthStateHandler owner;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public DelayedStateUpdate(PhoneAuthStateHandler owner, int left, int top, int right, int bottom, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void onStepDone() {
        switch (this.kind) {
            case 0: {
                PhoneAuthStateHandler handler = this.owner;
                ViewLocationInfo info = ((CaptureEnvironment) handler.environment).licenseFrameHolder.info;
                // getClass serves as a null check, throwing NullPointerException before the rect
                // is assigned.
                info.getClass();
                IntRect boundingBox = new IntRect(left, top, right, bottom);
                info.licenseFrameRect = boundingBox;

                // The session factory is started only when the current flow state's inner check
                // passes, and only after the new license frame has been stored.
                if (((FlowState3) ((CaptureEnvironment) handler.environment).stepHandler.current.value).innerState.check()) {
                    ((ChipFlowStateMapper) handler.logger).getClass();
                    ((CaptureEnvironment) handler.environment).sessionFactory.start();
                }
                return;
            }
            default: {
                ViewLocationInfo info = ((CaptureEnvironment) this.owner.environment).trimFrameHolder.info;
                info.getClass();
                IntRect trimFrame = new IntRect(left, top, right, bottom);
                info.trimFrameRect = trimFrame;
                return;
            }
        }
    }
}
