/*
 * Builds LoadPortMainImageUseCase instances from a single dependency, the CoroutineDispatcher
 * marked with the CoroutineDispatcherIo qualifier. Nothing is cached: each get() asks the provider
 * again and constructs a new use case.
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
public final class LoadPortMainImageUseCase_Factory implements Factory<LoadPortMainImageUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadPortMainImageUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadPortMainImageUseCase get() {
    return newInstance(ioDispatcherProvider.get());
  }

  // Only stores the provider; resolution waits until get().
  public static LoadPortMainImageUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadPortMainImageUseCase_Factory(ioDispatcherProvider);
  }

  // Constructor call with a dispatcher supplied directly, skipping the provider.
  public static LoadPortMainImageUseCase newInstance(CoroutineDispatcher ioDispatcher) {
    return new LoadPortMainImageUseCase(ioDispatcher);
  }
}
