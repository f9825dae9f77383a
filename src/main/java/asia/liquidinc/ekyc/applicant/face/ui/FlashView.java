/*
 * Inflated layout container that holds one global-layout listener and one draw listener, which
 * callers assign to the public fields and register themselves. removeListeners unregisters
 * whichever are set from the current ViewTreeObserver and clears both fields, so a second call
 * does nothing.
 */
package asia.liquidinc.ekyc.applicant.face.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.ekyc.flow.LayoutListener3;
import app.ekyc.flow.PreviewDrawListener;

public class FlashView extends RelativeLayout {
    public LayoutListener3 globalLayoutListener;
    public PreviewDrawListener drawListener;

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131492995, this, true);
    }

    public final void removeListeners() {
        if (this.globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
        }
        if (this.drawListener != null) {
            getViewTreeObserver().removeOnDrawListener(this.drawListener);
        }
        // Fields are cleared even when nothing was registered, so stale references never survive
        // this call.
        this.globalLayoutListener = null;
        this.drawListener = null;
    }
}
