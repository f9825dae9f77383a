/*
 * Turns left, top, width and height into edges and writes them in place into a shared Rect: the
 * back-side task's payload for kind 0, the focus router's rect otherwise. For example, left 10,
 * top 20, width 100 and height 50 give Rect(10, 20, 110, 70).
 */
package app.ekyc.flow;

import android.graphics.Rect;

import app.api.ImageSource;

import scan.ScanTasks;

import util.dispatch.TaskRouter;

public final class RectBoundsUpdater implements StepCallback {
    public final int kind;
    public final ImageSource source;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public RectBoundsUpdater(ImageSource imageSource, int i, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.source = imageSource;
        this.left = i;
        this.top = i2;
        this.width = i3;
        this.height = i4;
    }

    @Override
    public final void onStepDone() {
        switch (this.kind) {
            case 0: {
                DispatchTask2 backSideDispatchTasks = (DispatchTask2) ((ScanTasks) this.source.tasks).backSideTasks;
                int i = this.left + this.width;
                int i2 = this.top + this.height;
                Object obj = backSideDispatchTasks.payload;
                ((Rect) obj).set(this.left, this.top, i, i2);
                return;
            }
            default: {
                Rect currentFocusRect = (Rect) ((TaskRouter) ((ScanTasks) this.source.tasks).focusRouter).context;
                int i3 = this.left + this.width;
                int i4 = this.top + this.height;
                currentFocusRect.set(this.left, this.top, i3, i4);
                return;
            }
        }
    }
}
