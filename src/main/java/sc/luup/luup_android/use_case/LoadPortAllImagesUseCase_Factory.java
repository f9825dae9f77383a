/*
 * Produces LoadPortAllImagesUseCase, whose only dependency is the CoroutineDispatcher bound under
 * the CoroutineDispatcherIo qualifier. The dispatcher provider is consulted afresh on each get(),
 * and each call returns a new use case.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPortAllImagesUseCase_Factory implements Factory<LoadPortAllImagesUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadPortAllImagesUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadPortAllImagesUseCase get() {
    // The dispatcher is fetched here, not when the factory is created.
    return newInstance(ioDispatcherProvider.get());
  }

  public static LoadPortAllImagesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadPortAllImagesUseCase_Factory(ioDispatcherProvider);
  }

  // Lets a caller pass a dispatcher it already holds, bypassing the provider.
  public static LoadPortAllImagesUseCase newInstance(CoroutineDispatcher ioDispatcher) {
    return new LoadPortAllImagesUseCase(ioDispatcher);
  }
}
