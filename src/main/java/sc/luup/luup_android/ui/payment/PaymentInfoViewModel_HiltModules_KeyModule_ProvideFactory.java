/*
 * Singleton Dagger factory for PaymentInfoViewModel's key-set marker; get() and provide() both
 * forward to KeyModule.provide(), which returns true.
 */
package sc.luup.luup_android.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: class initialization creates the single instance lazily and thread-safely on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
