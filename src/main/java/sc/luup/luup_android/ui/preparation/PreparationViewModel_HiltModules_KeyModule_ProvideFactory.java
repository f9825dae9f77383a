/*
 * Supplies the Boolean key-set entry for PreparationViewModel by delegating to
 * KeyModule.provide(). create() returns one shared instance from a nested holder class. The
 * factory has no state, so every caller can share it.
 */
package sc.luup.luup_android.ui.preparation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**@hide */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreparationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide().
    return provide();
  }

  public static PreparationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreparationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create(), and that initialization builds
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final PreparationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreparationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
