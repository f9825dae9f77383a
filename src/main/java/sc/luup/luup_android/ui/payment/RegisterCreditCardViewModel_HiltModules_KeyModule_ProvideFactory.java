/*
 * Singleton Dagger factory for RegisterCreditCardViewModel's key-set marker; get() and provide()
 * both delegate to KeyModule.provide(), which returns true.
 */
package sc.luup.luup_android.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterCreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterCreditCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegisterCreditCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built lazily and thread-safely when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final RegisterCreditCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterCreditCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
