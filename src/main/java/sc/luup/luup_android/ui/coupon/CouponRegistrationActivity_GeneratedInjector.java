/*
 * Declares the Hilt entry point, installed in the activity component. The activity base class
 * casts its component to this type so that Dagger can fill CouponRegistrationActivity's injected
 * members.
 */
package sc.luup.luup_android.ui.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponRegistrationActivity_GeneratedInjector {
  void injectCouponRegistrationActivity(CouponRegistrationActivity couponRegistrationActivity);
}
