/*
 * Writes a stored value into one field of the LayoutBounds held in the session's fileReader, with
 * kind choosing the field: 0 sets left, 1 top and any other kind margin.
 */
package app.ekyc.flow;

import app.capture.session.CaptureSession;

public final class FieldSetter implements StepCallback {
    public final int kind;
    public final CaptureSession target;
    public final int value;

    public FieldSetter(CaptureSession captureSession, int i, int i2) {
        this.kind = i2;
        this.target = captureSession;
        this.value = i;
    }

    @Override
    public final void onStepDone() {
        switch (this.kind) {
            case 0: {
                LayoutBounds frontSide = (LayoutBounds) this.target.fileReader;
                int right = frontSide.right;
                int value = this.value;
                // right is filled only while it is still 0. With right 0 and value 5, both become
                // 5; a later value 8 then moves only left.
                if (right == 0) {
                    frontSide.right = value;
                }
                frontSide.left = value;
                return;
            }
            case 1:
                ((LayoutBounds) this.target.fileReader).top = this.value;
                return;
            default:
                ((LayoutBounds) this.target.fileReader).margin = this.value;
                return;
        }
    }
}
