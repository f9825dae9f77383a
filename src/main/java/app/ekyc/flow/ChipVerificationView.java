/*
 * A full-size view for chip verification that inflates its layout into itself and keeps its
 * container view. It creates a TaskDispatcher2 bound to itself.
 */
package app.ekyc.flow;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import asia.liquidinc.ekyc.applicant.document.chip.he.ChipVerificationActivity;

public final class ChipVerificationView extends FrameLayout {
    public final View containerView;
    public final TaskDispatcher2 presenter;

    /**
     * Returning true consumes every touch, so touches never pass through to views underneath.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public ChipVerificationView(ChipVerificationActivity activity) {
        super(activity, null, 0);
        // attachToRoot true adds the inflated layout as a child of this view, so findViewById
        // below searches it.
        LayoutInflater.from(getContext()).inflate(R.layout.facade_chip_verification_fragment, this, true);
        this.containerView = findViewById(R.id.facade_chip_verification_fragment_container_view);
        this.presenter = new TaskDispatcher2(this);
    }
}
