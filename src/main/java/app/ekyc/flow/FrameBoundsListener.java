/*
 * Reports view bounds from a face verification fragment to its ImageSource presenter after each
 * global layout pass. The kind fixed at construction picks which view is measured. Kinds 0 and 2
 * queue a RectBoundsUpdater on the presenter's task queue, and kind 2 also sets the overlay frame
 * rectangle. Kind 1 and all other kinds only read sizes and pass nothing on.
 */
package app.ekyc.flow;

import android.view.ViewTreeObserver;

import asia.liquidinc.ekyc.applicant.face.ui.FaceFrameView;
import app.api.ImageSource;

public final class FrameBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final FaceVerificationFragment fragment;

    public FrameBoundsListener(FaceVerificationFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FaceVerificationFragment faceVerificationFragment = this.fragment;
        // Skipped while the fragment has no context, such as when it is not attached, so its views
        // are not read.
        if (faceVerificationFragment.getContext() != null) {
            switch (this.kind) {
                case 0:
                    ImageSource imageSource = faceVerificationFragment.presenter;
                    int left = faceVerificationFragment.textureView.getLeft();
                    int top = faceVerificationFragment.textureView.getTop();
                    int width = faceVerificationFragment.textureView.getWidth();
                    int height = faceVerificationFragment.textureView.getHeight();
                    TaskQueue taskQueue = (TaskQueue) imageSource.taskQueue;
                    // Texture view bounds are sent as left, top, width and height, with updater
                    // kind 0.
                    taskQueue.onEvent(new RectBoundsUpdater(imageSource, left, top, width, height, 0));
                    return;
                case 1:
                    ImageSource imageSource2 = faceVerificationFragment.presenter;
                    faceVerificationFragment.textureView.getWidth();
                    faceVerificationFragment.textureView.getHeight();
                    imageSource2.getClass();
                    return;
                case 2:
                    ImageSource imageSource3 = faceVerificationFragment.presenter;
                    int left2 = faceVerificationFragment.frameView.getLeft();
                    int top2 = faceVerificationFragment.frameView.getTop();
                    int width3 = faceVerificationFragment.frameView.getWidth();
                    int height3 = faceVerificationFragment.frameView.getHeight();
                    TaskQueue taskQueue2 = (TaskQueue) imageSource3.taskQueue;
                    // Frame view bounds use updater kind 1, while the texture view path uses kind
                    // 0.
                    RectBoundsUpdater rectBoundsUpdater = new RectBoundsUpdater(imageSource3, left2, top2, width3, height3, 1);
                    taskQueue2.onEvent(rectBoundsUpdater);
                    FaceVerificationFragment faceView = (FaceVerificationFragment) imageSource3.view;
                    // Converts width and height into right and bottom edges. For example, left 20,
                    // top 100, width 300 and height 200 give a rectangle from (20, 100) to (320,
                    // 300).
                    int right = width3 + left2;
                    int bottom = height3 + top2;
                    faceView.getClass();
                    int frameStyle = FaceFrameView.frameStyle;
                    // A hidden frame collapses the overlay rectangle to all zeros instead of the
                    // measured bounds.
                    if (faceView.frameView.hideFrame) {
                        faceView.overlayView.setFrameRect(0.0F, 0.0F, 0.0F, 0.0F);
                    } else {
                        faceView.overlayView.setFrameRect(left2, top2, right, bottom);
                    }
                    return;
                default:
                    ImageSource imageSource4 = faceVerificationFragment.presenter;
                    faceVerificationFragment.previewContainer.getLeft();
                    faceVerificationFragment.previewContainer.getTop();
                    faceVerificationFragment.previewContainer.getWidth();
                    faceVerificationFragment.previewContainer.getHeight();
                    imageSource4.getClass();
                    return;
            }
        }
    }
}
