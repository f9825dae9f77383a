/*
 * Dagger factory that builds DetermineBusinessHours around the coroutine dispatcher qualified as
 * CoroutineDispatcherDefault, as the qualifier metadata records. create wraps a dispatcher
 * provider, and newInstance builds directly from a dispatcher.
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
public final class DetermineBusinessHours_Factory implements Factory<DetermineBusinessHours> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DetermineBusinessHours_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DetermineBusinessHours get() {
    // ScopeMetadata names no scope, so nothing is cached here: each call reads the provider again
    // and returns a new instance.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static DetermineBusinessHours_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DetermineBusinessHours_Factory(defaultDispatcherProvider);
  }

  /**
   * Lets callers that already hold a dispatcher construct the object without going through a
   * provider.
   */
  public static DetermineBusinessHours newInstance(CoroutineDispatcher defaultDispatcher) {
    return new DetermineBusinessHours(defaultDispatcher);
  }
}
