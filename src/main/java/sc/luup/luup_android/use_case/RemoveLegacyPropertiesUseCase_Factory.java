/*
 * Builds RemoveLegacyPropertiesUseCase from a LegacySharedPreferencesPropertyRepository provider
 * and the dispatcher bound under CoroutineDispatcherDefault. The scope metadata records
 * javax.inject.Singleton, yet nothing in this class enforces one instance. Any single-instance
 * behaviour has to come from whatever wraps this factory. get() resolves both providers and routes
 * them through newInstance, yielding a new object on each call.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.repository.LegacySharedPreferencesPropertyRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoveLegacyPropertiesUseCase_Factory implements Factory<RemoveLegacyPropertiesUseCase> {
  // Held for the lifetime of the factory and read afresh on every get() call.
  private final Provider<LegacySharedPreferencesPropertyRepository> legacySharedPreferencesPropertyRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RemoveLegacyPropertiesUseCase_Factory(
      Provider<LegacySharedPreferencesPropertyRepository> legacySharedPreferencesPropertyRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.legacySharedPreferencesPropertyRepositoryProvider = legacySharedPreferencesPropertyRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RemoveLegacyPropertiesUseCase get() {
    // Repository first, dispatcher second. Calling get() twice on this factory directly gives two
    // separate use cases despite the Singleton metadata.
    return newInstance(legacySharedPreferencesPropertyRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static RemoveLegacyPropertiesUseCase_Factory create(
      Provider<LegacySharedPreferencesPropertyRepository> legacySharedPreferencesPropertyRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RemoveLegacyPropertiesUseCase_Factory(legacySharedPreferencesPropertyRepositoryProvider, defaultDispatcherProvider);
  }

  // Direct construction path; each call creates a new use case regardless of scope metadata.
  public static RemoveLegacyPropertiesUseCase newInstance(
      LegacySharedPreferencesPropertyRepository legacySharedPreferencesPropertyRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new RemoveLegacyPropertiesUseCase(legacySharedPreferencesPropertyRepository, defaultDispatcher);
  }
}
