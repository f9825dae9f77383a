/*
 * After each global layout pass, reports CardCaptureFragment view geometry to the presenter's
 * event dispatcher, chosen by kind. Kind 0 sends the texture view's width and height as a
 * SizeEvent. Kind 1 sends the header's bottom edge, and any other kind sends the frame view's
 * height; both of these go as a SettingTask.
 */
package app.ekyc.flow;

import android.view.ViewTreeObserver;

import app.ride.flow.SizeEvent;
import auth.phone.PhoneAuthStateHandler;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final CardCaptureFragment owner;

    public LayoutListener(CardCaptureFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                CardCaptureFragment fragment = this.owner;
                // A null context means the fragment is detached, so no event is sent.
                if (fragment.getContext() != null) {
                    PhoneAuthStateHandler handler = fragment.presenter;
                    int width = fragment.textureView.getWidth();
                    int height = fragment.textureView.getHeight();
                    ((EventDispatcher) handler.serviceList).onEvent(new SizeEvent(handler, width, height, 13));
                }
                return;
            }
            case 1: {
                CardCaptureFragment fragment = this.owner;
                if (fragment.getContext() != null) {
                    PhoneAuthStateHandler handler = fragment.presenter;
                    int top = fragment.headerView.getTop();
                    // Bottom edge in parent coordinates: a top of 40 and a height of 120 give 160.
                    int max = top + fragment.headerView.getHeight();
                    ((EventDispatcher) handler.serviceList).onEvent(new SettingTask(handler, max, 0));
                }
                return;
            }
            default: {
                CardCaptureFragment fragment = this.owner;
                if (fragment.getContext() != null) {
                    PhoneAuthStateHandler handler = fragment.presenter;
                    int height = fragment.frameView.getHeight();
                    ((EventDispatcher) handler.serviceList).onEvent(new SettingTask(handler, height, 1));
                }
                return;
            }
        }
    }
}
