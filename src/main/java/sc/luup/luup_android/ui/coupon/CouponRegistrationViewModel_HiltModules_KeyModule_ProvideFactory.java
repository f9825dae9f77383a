/*
 * Supplies the key-set entry for CouponRegistrationViewModel to Dagger by delegating to
 * KeyModule.provide, so get always returns true.
 */
package sc.luup.luup_android.ui.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so the holder class builds a single instance lazily on first use
    // and returns it on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponRegistrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CouponRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
