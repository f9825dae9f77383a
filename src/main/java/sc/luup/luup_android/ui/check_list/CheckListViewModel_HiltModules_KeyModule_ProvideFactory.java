/*
 * Supplies CheckListViewModel's key-set entry to Dagger as a Boolean: get and provide both
 * delegate to KeyModule.provide, which returns true. The factory holds no state, so create always
 * hands out the one shared instance.
 */
package sc.luup.luup_android.ui.check_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first reads INSTANCE, and
   * class initialization builds it once even across threads.
   */
  private static final class InstanceHolder {
    private static final CheckListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
