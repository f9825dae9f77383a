/*
 * Factory form of KeyModule.provide(), yielding the constant true entry for the view-model key
 * set. get() and the static provide() both delegate to the module method, so they always return
 * true.
 */
package sc.luup.luup_android.ui.refer_friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance, which the holder class creates only when create()
    // first runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferFriendViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy initialization through class loading: the JVM initializes InstanceHolder, and therefore
  // INSTANCE, on first access, and does so only once.
  private static final class InstanceHolder {
    private static final ReferFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
