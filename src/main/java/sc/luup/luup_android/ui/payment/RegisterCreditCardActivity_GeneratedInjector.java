/*
 * Hilt entry point installed in the activity component; Hilt_RegisterCreditCardActivity.inject()
 * casts the component to this interface and passes the activity to its only method.
 */
package sc.luup.luup_android.ui.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that performs field injection for RegisterCreditCardActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RegisterCreditCardActivity.class
)
@GeneratedEntryPoint
public interface RegisterCreditCardActivity_GeneratedInjector {
  void injectRegisterCreditCardActivity(
      RegisterCreditCardActivity registerCreditCardActivity);
}
