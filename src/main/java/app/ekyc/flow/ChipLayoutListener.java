/*
 * Measures views of a ManualDocumentFragment after a global layout pass and posts the value to the
 * verificationState scheduler of the fragment's controller. Kind picks the value: 0 sends the sum
 * of two dimension resources, 1 the texture view's size, 2 the header's bottom edge, and any other
 * value the frame view's height. Every branch does nothing while getContext() is null, so a pass
 * that arrives while the fragment is detached publishes nothing.
 */
package app.ekyc.flow;

import android.view.ViewTreeObserver;

import app.capture.session.CaptureSession;
import app.ekyc.view.InnovaModuleF;

/**
 * Publishes layout measurements of the document fragment to its capture session.
 */
public final class ChipLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ManualDocumentFragment view;

    public ChipLayoutListener(ManualDocumentFragment view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: publishGuidelineHeight(view); break;
            case 1: publishPreviewSize(view); break;
            case 2: publishHeaderBottom(view); break;
            default: publishFrameHeight(view); break;
        }
    }

    private static void publishGuidelineHeight(ManualDocumentFragment fragment) {
        if (fragment.getContext() != null) {
            // The value sent is the sum of both dimensions truncated to int, so 24.5 + 16.0 gives
            // 40.
            float dimension = fragment.getResources().getDimension(2131165415);
            float bottomPadding = fragment.getResources().getDimension(2131165414) + dimension;
            CaptureSession viewModel = fragment.controller;
            ((Scheduler) viewModel.verificationState).publish(new FieldSetter(viewModel, (int) bottomPadding, 2));
        }
    }

    private static void publishPreviewSize(ManualDocumentFragment fragment) {
        if (fragment.getContext() != null) {
            CaptureSession viewModel = fragment.controller;
            // Width and height go out together in one InnovaModuleF instead of two separate
            // setters.
            int width = fragment.textureView.getWidth();
            int height = fragment.textureView.getHeight();
            ((Scheduler) viewModel.verificationState).publish(new InnovaModuleF(viewModel, width, height, 11));
        }
    }

    private static void publishHeaderBottom(ManualDocumentFragment fragment) {
        if (fragment.getContext() != null) {
            CaptureSession viewModel = fragment.controller;
            int top = fragment.headerView.getTop();
            // Bottom edge in the parent's coordinates: a top of 56 and a height of 120 give 176.
            int bottom = fragment.headerView.getHeight() + top;
            ((Scheduler) viewModel.verificationState).publish(new FieldSetter(viewModel, bottom, 1));
        }
    }

    private static void publishFrameHeight(ManualDocumentFragment fragment) {
        if (fragment.getContext() != null) {
            CaptureSession viewModel = fragment.controller;
            // Every kind other than 0, 1 or 2 lands here and sends the raw frame height with tag
            // 0.
            int frameHeight = fragment.frameView.getHeight();
            ((Scheduler) viewModel.verificationState).publish(new FieldSetter(viewModel, frameHeight, 0));
        }
    }
}
