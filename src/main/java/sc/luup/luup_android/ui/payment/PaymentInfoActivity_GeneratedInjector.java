/*
 * Hilt entry point installed in the activity component; Hilt_PaymentInfoActivity.inject() casts
 * the component to this type and calls its single method with the activity.
 */
package sc.luup.luup_android.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that performs field injection for PaymentInfoActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PaymentInfoActivity.class
)
@GeneratedEntryPoint
public interface PaymentInfoActivity_GeneratedInjector {
  void injectPaymentInfoActivity(
      PaymentInfoActivity paymentInfoActivity);
}
