/*
 * Dagger factory for DetermineMapAutoMoves that supplies the dispatcher qualified as
 * CoroutineDispatcherDefault. get reads the provider and passes the result to newInstance, which
 * calls the constructor.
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
public final class DetermineMapAutoMoves_Factory implements Factory<DetermineMapAutoMoves> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DetermineMapAutoMoves_Factory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DetermineMapAutoMoves get() {
    // With no scope recorded, every get call yields a separate DetermineMapAutoMoves, possibly
    // sharing one dispatcher if the provider returns the same object.
    return newInstance(defaultDispatcherProvider.get());
  }

  public static DetermineMapAutoMoves_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DetermineMapAutoMoves_Factory(defaultDispatcherProvider);
  }

  /**
   * Static path used when the dispatcher is already at hand, bypassing the provider entirely.
   */
  public static DetermineMapAutoMoves newInstance(CoroutineDispatcher defaultDispatcher) {
    return new DetermineMapAutoMoves(defaultDispatcher);
  }
}
