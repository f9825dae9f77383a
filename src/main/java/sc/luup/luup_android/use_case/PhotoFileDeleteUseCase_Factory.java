/*
 * Produces PhotoFileDeleteUseCase objects by combining an internal storage service with the
 * dispatcher tagged CoroutineDispatcherDefault in the metadata. The shape matches the photo-create
 * factory: providers are held as final fields, and each get() resolves both and routes them
 * through newInstance. Nothing is memoized, so repeated get() calls build distinct use cases that
 * may receive distinct dependency objects if the providers themselves are unscoped.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.InternalStorageService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoFileDeleteUseCase_Factory implements Factory<PhotoFileDeleteUseCase> {
  private final Provider<InternalStorageService> internalStorageServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public PhotoFileDeleteUseCase_Factory(Provider<InternalStorageService> internalStorageServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.internalStorageServiceProvider = internalStorageServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PhotoFileDeleteUseCase get() {
    // Resolves storage first, then the dispatcher, and passes both on without any null check.
    return newInstance(internalStorageServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static PhotoFileDeleteUseCase_Factory create(
      Provider<InternalStorageService> internalStorageServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PhotoFileDeleteUseCase_Factory(internalStorageServiceProvider, defaultDispatcherProvider);
  }

  // Direct construction path that needs no providers; useful when dependencies are already
  // resolved.
  public static PhotoFileDeleteUseCase newInstance(InternalStorageService internalStorageService,
      CoroutineDispatcher defaultDispatcher) {
    return new PhotoFileDeleteUseCase(internalStorageService, defaultDispatcher);
  }
}
