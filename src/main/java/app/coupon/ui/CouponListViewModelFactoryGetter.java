/*
 * Zero-argument function that returns the coupon list activity's default ViewModel provider
 * factory. It reads the factory from the activity on each call.
 */
package app.coupon.ui;

import ef.q_2;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.coupon.CouponListActivity;

public final class CouponListViewModelFactoryGetter extends q_2 implements Function0 {
	public final CouponListActivity v$activity;

	public CouponListViewModelFactoryGetter(CouponListActivity activity) {
		super(0);
		this.v$activity = activity;
	}

	@Override
	public final Object invoke() {
		return this.v$activity.getDefaultViewModelProviderFactory();
	}
}
