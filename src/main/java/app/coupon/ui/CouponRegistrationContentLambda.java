/*
 * Compose content for the coupon registration screen, with one of two behaviors picked by index.
 * Any index other than 0 wraps the screen in AppScaffold, with a composable built from a new
 * instance with index 0. Index 0 renders CouponRoute from the view model state, with callbacks for
 * registering, cancelling and dispatching.
 */
package app.coupon.ui;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scaffold.AppScaffoldKt;

import app.ui.components3.AppScreensKt;

import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity;

public final class CouponRegistrationContentLambda extends q_2 implements Function2 {
	public final int index;
	public final CouponRegistrationActivity v$activity;

	public CouponRegistrationContentLambda(CouponRegistrationActivity activity, int i) {
		super(2);
		this.index = i;
		this.v$activity = activity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CouponRegistrationActivity couponRegistrationActivity = this.v$activity;
		switch (index) {
			case 0: {
				Composer composer = (Composer) obj;
				P0.o composerImpl;
				// skip when the composer reports nothing to recompose
				if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (P0.o) composer).B()) {
					composerImpl.P();
				} else {
					int stableFlags = CouponRegistrationActivity.stableFlags;
					// CouponRegistrationCallbacks index 0 registers a coupon and index 1 cancels
					// and finishes the activity. CouponDispatchAction index 1 is passed between
					// them, and null fills the first and sixth arguments.
					AppScreensKt.CouponRoute(null, couponRegistrationActivity.getCouponRegistrationViewModel().state, new CouponRegistrationCallbacks(couponRegistrationActivity, 0), new CouponDispatchAction(couponRegistrationActivity, 1), new CouponRegistrationCallbacks(couponRegistrationActivity, 1), null, composer, 0);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				P0.o composerImpl;
				// This uses the same mask test as index 0: for flags such as 2 or 6 it asks B()
				// whether the composer can skip, and for any other value it emits AppScaffold.
				if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (P0.o) composer).B()) {
					composerImpl.P();
				} else {
					AppScaffoldKt.AppScaffold(false, X0.b_2.c(-1520779767, composer, new CouponRegistrationContentLambda(couponRegistrationActivity, 0)), composer, 48);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
