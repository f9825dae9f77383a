/*
 * Builds EndRideReportRepositoryImpl instances for Dagger from a FirebaseFunctions provider, a
 * Json provider and a CoroutineDispatcher provider. create stores the three providers, and get
 * resolves them in parameter order and passes the values to newInstance, which calls the
 * constructor. The singleton scope is only recorded in @ScopeMetadata. This factory keeps no
 * instance, so it does not share one repository itself.
 */
package sc.luup.luup_android.data.repositoryimpl;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class EndRideReportRepositoryImpl_Factory implements Factory<EndRideReportRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EndRideReportRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EndRideReportRepositoryImpl get() {
    // Java evaluates the three provider calls left to right. If functionsProvider throws,
    // jsonProvider and ioDispatcherProvider are never asked and no repository is built.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static EndRideReportRepositoryImpl_Factory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EndRideReportRepositoryImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  public static EndRideReportRepositoryImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new EndRideReportRepositoryImpl(functions, json, ioDispatcher);
  }
}
