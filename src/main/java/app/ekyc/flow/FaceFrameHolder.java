/*
 * Holds a single FaceFrameView reference, set once at construction.
 */
package app.ekyc.flow;

import asia.liquidinc.ekyc.applicant.face.ui.FaceFrameView;

public final class FaceFrameHolder {
    public final FaceFrameView frameView;

    public FaceFrameHolder(FaceFrameView frameView) {
        this.frameView = frameView;
    }
}
