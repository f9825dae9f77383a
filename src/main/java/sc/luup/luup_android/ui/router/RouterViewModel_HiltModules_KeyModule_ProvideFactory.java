/*
 * Factory for KeyModule's boolean. It holds no state, so create() returns one shared instance from
 * a holder class, and get() delegates to KeyModule.provide.
 */
package sc.luup.luup_android.ui.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result for the Factory<Boolean> contract.
    return provide();
  }

  public static RouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, and JVM class initialisation makes that
    // single instance thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RouterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("deprecation")
    private static final RouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
