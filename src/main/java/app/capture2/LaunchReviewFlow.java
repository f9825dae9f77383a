/*
 * Coroutine body that checks a boolean state held in the presenter's bitmaps field. Only when that
 * flag is true and reviewInfo is non-null does it log and ask reviewManager to launch the review
 * flow on the activity. create copies the four captured values into a new instance for each
 * continuation, and invoke builds one and runs invokeSuspend at once.
 */
package app.capture2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchReviewFlow extends We.i_2 implements Function2 {
    public final CapturePresenter viewModel;
    public final K9.a_2 reviewInfo;
    public final K9.d_2 reviewManager;
    public final Activity activity;

    public LaunchReviewFlow(CapturePresenter capturePresenter, K9.a_2 reviewInfo, K9.d_2 reviewManager, Activity activity, Ue.a_2 continuation) {
        super(2, continuation);
        this.viewModel = capturePresenter;
        this.reviewInfo = reviewInfo;
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    public final Ue.a_2 create(Object object, Ue.a_2 continuation) {
        return new LaunchReviewFlow(this.viewModel, this.reviewInfo, this.reviewManager, this.activity, continuation);
    }

    public final Object invoke(Object object, Object object2) {
        return ((LaunchReviewFlow) this.create(((Bg.E_2) object), ((Ue.a_2) object2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object object) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes to Qe.o.b before any work; the body has no suspension point, so
        // every path returns Unit directly.
        Qe.o.b(object);
        // A false flag returns early, so neither the log nor the launch happens.
        if (!((Boolean) ((P0.e0_2) this.viewModel.bitmaps).getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        K9.a_2 info = this.reviewInfo;
        if (info != null) {
            nn.d_2.a.a("DEBUG ReviewManager | `reviewManager.launchReviewFlow` start.");
            this.reviewManager.a(this.activity, info);
        }
        return Unit.INSTANCE;
    }
}
