/*
 * Builds the EndRideReportRepository from FirebaseFunctions, a qualified Json and the IO
 * dispatcher. get() resolves the three from their providers, left to right. It passes them, with
 * the module, to the static provideEndReportRepository, which calls the module method and throws
 * if it returns null. Nothing is kept between calls, so every get() repeats the provider lookups
 * and the module call.
 */
package sc.luup.luup_android.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

import sc.luup.luup_android.data.repository.EndRideReportRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class RepositoryModule_ProvideEndReportRepositoryFactory implements Factory<EndRideReportRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideEndReportRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EndRideReportRepository get() {
    return provideEndReportRepository(module, functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideEndReportRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideEndReportRepositoryFactory(module, functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Static, so it can be called with arguments already resolved, skipping the providers; the null
  // check still applies.
  public static EndRideReportRepository provideEndReportRepository(RepositoryModule instance,
      FirebaseFunctions functions, Json json, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideEndReportRepository(functions, json, ioDispatcher));
  }
}
