/*
 * Handles the reply from the review screen for a card capture fragment. showDialog registers a
 * fragment result listener under the review request key, and onResult routes the chosen
 * RetakeChoice by its ordinal. Both branches record a user segment, mark the shared FlowState3 as
 * confirmed and reattach the host fragment's surface listener.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;
import auth.phone.PhoneAuthStateHandler;

public final class ReviewResultListener2 implements DialogShower, ResultListener {

    public final CardCaptureFragment screen;

    public ReviewResultListener2(CardCaptureFragment host) {
        this.screen = host;
    }

    @Override
    public void onResult(RetakeChoice selected) {
        // Dispatch depends on enum declaration order: ordinal 0 retakes, 1 confirms, and any later
        // constant does nothing.
        int choice = selected.ordinal();

        if (choice == 0) {
            selectedRetake(selected);

        } else if (choice == 1) {
            selectedConfirm(selected);

        }
    }

    private void selectedConfirm(RetakeChoice r) {


        CardCaptureFragment me = this.screen;
        PhoneAuthStateHandler holder = me.presenter;
        UserSegments ctx = ((FlowDependencies2) holder.environment).fifthHolder;

        // Confirm records segment 2 where retake records 1; otherwise both paths update the same
        // state.
        ctx.setSegment(2);
        ConsentHandler cl = ((FlowDependencies2) holder.environment).cancelHandler;
        FlowState3 model = (FlowState3) cl.store.state;
        model.confirmed = true;
        CardCaptureFragment fragment = (CardCaptureFragment) holder.host;

        fragment.attachSurfaceListener();
    }

    private void selectedRetake(RetakeChoice c) {


        PhoneAuthStateHandler presenter = this.screen.presenter;


        MotionMonitor mon = VerificationUtils.motionMonitor;

        // The static motion monitor may be null; only when it is set is its timer cancelled and a
        // sample logged.
        if (mon != null) {
            FlowState data = new FlowState(null, 9, 0);

            mon.cancelTimer();
            mon.logSample(data);
        }

        FlowDependencies2 ctx2 = (FlowDependencies2) presenter.environment;
        UserSegments segments = ctx2.fifthHolder;

        segments.setSegment(1);
        ConsentHandler cl = ctx2.cancelHandler;
        FlowState3 model = (FlowState3) cl.store.state;
        model.confirmed = true;
        CardCaptureFragment fragment = (CardCaptureFragment) presenter.host;

        fragment.attachSurfaceListener();
    }

    @Override
    public void showDialog(FragmentManager host) {

        final CardCaptureFragment screen = this.screen;
        // A fresh listener wraps the same screen, and passing the screen as lifecycle owner ties
        // the registration to that fragment.
        ReviewResultListener2 listener = new ReviewResultListener2(screen);
        host.setFragmentResultListener("common.ui.ReviewScreenFragment.request_key", screen, new Action(2, listener, host));


    }
}
