/*
 * Compose content for the coupon list screen, with one of two behaviors picked by index. Any index
 * other than 0 wraps the screen in AppScaffold and passes it a composable built from a new
 * instance with index 0. Index 0 renders CouponScaffold from the view model's state and loading
 * values, the parent coupon, and four CouponListAction callbacks with indices 1 to 4.
 */
package app.coupon.ui;

import androidx.compose.runtime.Composer;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scaffold.AppScaffoldKt;

import app.ui.components3.CouponScreenKt;

import activity.CouponArgs;

import loading.LoadingState;

import sc.luup.luup_android.ui.coupon.CouponListActivity;

public final class CouponListContentLambda extends q_2 implements Function2 {
	public final int index;
	public final CouponListActivity v$activity;

	public CouponListContentLambda(CouponListActivity activity, int i) {
		super(2);
		this.index = i;
		this.v$activity = activity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CouponListActivity activity = this.v$activity;
		switch (index) {
			case 0: {
				Composer composer = (Composer) obj;
				P0.o composerImpl;
				// skip when the composer reports nothing to recompose
				if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (P0.o) composer).B()) {
					composerImpl.P();
				} else {
					int stableFlags = CouponListActivity.stableFlags;
					// A new CouponListAction is built for each callback on every composition that
					// is not skipped, and each one carries its own index.
					CouponScreenKt.CouponScaffold(activity.getCouponListViewModel().state, new CouponListAction(activity, 1), new CouponListAction(activity, 2), (CouponArgs) activity.parentCoupon.getValue(), new CouponListAction(activity, 3), (LoadingState) activity.getCouponListViewModel().loading.getValue(), new CouponListAction(activity, 4), composer, 262144, 0);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj;
				P0.o composerImpl;
				// This is the same test as in index 0: the flags are masked with binary 1011, so a
				// value of 2 or 6 leads on to B(), while 3 (3 & 11 = 3) always composes.
				if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (P0.o) composer).B()) {
					composerImpl.P();
				} else {
					AppScaffoldKt.AppScaffold(false, X0.b_2.c(783989545, composer, new CouponListContentLambda(activity, 0)), composer, 48);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
