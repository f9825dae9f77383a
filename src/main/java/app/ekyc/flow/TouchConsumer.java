/*
 * Touch listener whose kind picks the handler. Kind 0 consumes every touch by returning true, kind
 * 1 delegates to BrazeFeedFragment.T, and other kinds delegate to BrazeXamarinFormsFeedFragment.a.
 */
package app.ekyc.flow;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

public final class TouchConsumer implements View.OnTouchListener {

    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return BrazeXamarinFormsFeedFragment.a(view, motionEvent);
            }
            return BrazeFeedFragment.T(view, motionEvent);
        }
        return true;
    }

    public TouchConsumer(int i) {
        this.kind = i;
    }
}
