/*
 * Global-layout listener whose kind selects the action. Kinds 0 to 2 measure views on a
 * DocumentVerificationFragment and enqueue a sizing command on its presenter's TaskQueue. Any
 * other kind sets a FaceVerificationFragment presenter's mode from a FlashRunnable's delay. Layout
 * passes can repeat, and each pass enqueues a fresh command.
 */
package app.ekyc.flow;

import android.view.ViewTreeObserver;

import app.capture2.CapturePresenter;
import app.ride.flow.ConfigHolder;
import support.CacheSourceUtils;

public final class LayoutListener3 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                DocumentVerificationFragment fragment = (DocumentVerificationFragment) this.target;
                // A detached fragment has no context, and the layout pass is then ignored instead
                // of touching the presenter.
                if (fragment.getContext() != null) {
                    CapturePresenter capturePresenter = fragment.presenter;
                    int width = fragment.textureView.getWidth();
                    int height = fragment.textureView.getHeight();
                    TaskQueue taskQueue = (TaskQueue) capturePresenter.busyFlag;
                    // Width and height of the texture view go to the presenter, wrapped in
                    // ConfigHolder with tag 9.
                    ConfigHolder command = new ConfigHolder(capturePresenter, width, height, 9);
                    taskQueue.enqueue(command);
                    return;
                }
                return;
            }
            case 1: {
                DocumentVerificationFragment fragment = (DocumentVerificationFragment) this.target;
                if (fragment.getContext() != null) {
                    CapturePresenter capturePresenter = fragment.presenter;
                    int top = fragment.headerView.getTop();
                    // Bottom edge of the header in parent coordinates: a top of 40 plus a height
                    // of 120 sends 160.
                    int height = top + fragment.headerView.getHeight();
                    TaskQueue taskQueue = (TaskQueue) capturePresenter.busyFlag;
                    ChipStateUpdater command = new ChipStateUpdater(capturePresenter, height, 1);
                    taskQueue.enqueue(command);
                    return;
                }
                return;
            }
            case 2: {
                DocumentVerificationFragment fragment = (DocumentVerificationFragment) this.target;
                if (fragment.getContext() != null) {
                    CapturePresenter capturePresenter = fragment.presenter;
                    int height = fragment.frameView.getHeight();
                    TaskQueue taskQueue = (TaskQueue) capturePresenter.busyFlag;
                    ChipStateUpdater command = new ChipStateUpdater(capturePresenter, height, 0);
                    taskQueue.enqueue(command);
                    return;
                }
                return;
            }
            default:
                // The target here is a FlashRunnable whose own target must be a
                // FaceVerificationFragment. Its delay is converted through CacheSourceUtils.kindOf
                // before setting the mode.
                FlashRunnable flashRunnable = (FlashRunnable) this.target;
                ((FaceVerificationFragment) flashRunnable.target).presenter.setMode(CacheSourceUtils.kindOf(flashRunnable.delayMillis));
                return;
        }
    }
}
