/*
 * Lets Dagger request KeyModule's key-set entry as a Factory<Boolean>. create always returns one
 * shared instance, and get and the static provide both forward to KeyModule.provide, so every call
 * yields true.
 */
package sc.luup.luup_android.ui.end_ride.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first use, so the single instance is built lazily and
    // thread-safely by class loading, with no explicit lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentAmountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
