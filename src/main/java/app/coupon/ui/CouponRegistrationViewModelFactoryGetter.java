/*
 * Zero-argument function that returns the coupon registration activity's default ViewModel
 * provider factory. It reads the factory from the activity each time it is invoked.
 */
package app.coupon.ui;

import ef.q_2;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity;

public final class CouponRegistrationViewModelFactoryGetter extends q_2 implements Function0 {
	public final CouponRegistrationActivity v$activity;

	public CouponRegistrationViewModelFactoryGetter(CouponRegistrationActivity activity) {
		super(0);
		this.v$activity = activity;
	}

	@Override
	public final Object invoke() {
		return this.v$activity.getDefaultViewModelProviderFactory();
	}
}
