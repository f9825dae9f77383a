/*
 * Dagger factory producing DetermineRideTime instances, each built with the dispatcher qualified
 * as CoroutineDispatcherDefault. create and the constructor only store the provider, and get
 * resolves it.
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
public final class DetermineRideTime_Factory implements Factory<DetermineRideTime> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DetermineRideTime_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DetermineRideTime get() {
    // The provider is read on each call and nothing is memoized, so two get calls give two
    // different objects.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static DetermineRideTime_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DetermineRideTime_Factory(defaultDispatcherProvider);
  }

  /**
   * Constructor shortcut for callers holding a dispatcher, such as code that bypasses providers.
   */
  public static DetermineRideTime newInstance(CoroutineDispatcher defaultDispatcher) {
    return new DetermineRideTime(defaultDispatcher);
  }
}
