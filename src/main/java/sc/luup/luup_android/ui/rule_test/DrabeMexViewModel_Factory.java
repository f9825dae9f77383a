/*
 * Builds DrabeMexViewModel objects from a log service and a remote config use case, each pulled
 * from its own provider. Code with a dependency graph calls create() and then get(). Code that
 * already holds both objects can call newInstance() and skip the providers.
 */
package sc.luup.luup_android.ui.rule_test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;

/**
 * Unscoped, so every get() builds a new DrabeMexViewModel. Any reuse comes from the view
 * model store, not from this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrabeMexViewModel_Factory implements Factory<DrabeMexViewModel> {
  /**
   * Supplies the first constructor argument; the second provider below supplies the other, and
   * get() keeps that order.
   */
  private final Provider<LogService> logServiceProvider;

  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  public DrabeMexViewModel_Factory(Provider<LogService> logServiceProvider,
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    this.logServiceProvider = logServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public DrabeMexViewModel get() {
    // Each call asks both providers again. Whether they return shared objects or fresh ones
    // depends on how LogService and GetRemoteConfigUseCase are bound elsewhere.
    return newInstance(logServiceProvider.get(), remoteConfigProvider.get());
  }

  public static DrabeMexViewModel_Factory create(Provider<LogService> logServiceProvider,
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    return new DrabeMexViewModel_Factory(logServiceProvider, remoteConfigProvider);
  }

  public static DrabeMexViewModel newInstance(LogService logService,
      GetRemoteConfigUseCase remoteConfig) {
    return new DrabeMexViewModel(logService, remoteConfig);
  }
}
