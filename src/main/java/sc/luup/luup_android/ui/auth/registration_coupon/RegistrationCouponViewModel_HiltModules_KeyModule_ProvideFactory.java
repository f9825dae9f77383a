/*
 * Supplies the key-set entry for RegistrationCouponViewModel by delegating to KeyModule.provide,
 * which always yields true. The single instance lives in a holder class, so it is created on the
 * first call to create. get boxes that value as a Boolean.
 */
package sc.luup.luup_android.ui.auth.registration_coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationCouponViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegistrationCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
