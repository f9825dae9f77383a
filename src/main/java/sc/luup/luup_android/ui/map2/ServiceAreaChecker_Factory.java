/*
 * Dagger factory for ServiceAreaChecker that feeds it the dispatcher qualified as
 * CoroutineDispatcherDefault. The stored provider is resolved in get, and newInstance runs the
 * constructor.
 */
package sc.luup.luup_android.ui.map2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class ServiceAreaChecker_Factory implements Factory<ServiceAreaChecker> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ServiceAreaChecker_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ServiceAreaChecker get() {
    // No scope is recorded, so each call makes a new ServiceAreaChecker rather than reusing an
    // earlier one.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static ServiceAreaChecker_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ServiceAreaChecker_Factory(defaultDispatcherProvider);
  }

  /**
   * Used when a dispatcher is already available, skipping the provider lookup.
   */
  public static ServiceAreaChecker newInstance(CoroutineDispatcher defaultDispatcher) {
    return new ServiceAreaChecker(defaultDispatcher);
  }
}
