/*
 * Supplies PhotoFileCreateUseCase instances from two providers: internal storage and the
 * dispatcher bound under the CoroutineDispatcherDefault qualifier. The static create wraps the
 * providers in a factory whose get() resolves both. get() then delegates construction to
 * newInstance, so provider lookup and object construction stay in separate steps. No instance is
 * kept; every get() yields a new object.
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
public final class PhotoFileCreateUseCase_Factory implements Factory<PhotoFileCreateUseCase> {
  private final Provider<InternalStorageService> internalStorageServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public PhotoFileCreateUseCase_Factory(Provider<InternalStorageService> internalStorageServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.internalStorageServiceProvider = internalStorageServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PhotoFileCreateUseCase get() {
    // The storage service is resolved before the dispatcher. Whatever each provider returns, null
    // included, is handed to the constructor unchecked.
    return newInstance(internalStorageServiceProvider.get(), defaultDispatcherProvider.get());
  }

  // Equivalent to calling the constructor. It only captures the providers and resolves nothing
  // until get() runs.
  public static PhotoFileCreateUseCase_Factory create(
      Provider<InternalStorageService> internalStorageServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PhotoFileCreateUseCase_Factory(internalStorageServiceProvider, defaultDispatcherProvider);
  }

  public static PhotoFileCreateUseCase newInstance(InternalStorageService internalStorageService,
      CoroutineDispatcher defaultDispatcher) {
    return new PhotoFileCreateUseCase(internalStorageService, defaultDispatcher);
  }
}
