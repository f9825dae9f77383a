/*
 * Supplies GetEndRideReportUseCase objects for Dagger by pairing an EndRideReportRepository with a
 * CoroutineDispatcher. The constructor or create keeps the two providers, and get() resolves them
 * and calls newInstance with them in that order.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.EndRideReportRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetEndRideReportUseCase_Factory implements Factory<GetEndRideReportUseCase> {
  private final Provider<EndRideReportRepository> endRideReportRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetEndRideReportUseCase_Factory(
      Provider<EndRideReportRepository> endRideReportRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.endRideReportRepositoryProvider = endRideReportRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetEndRideReportUseCase get() {
    // Each call resolves both providers and builds a new use case, and the factory holds no
    // instance between calls.
    return newInstance(endRideReportRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetEndRideReportUseCase_Factory create(
      Provider<EndRideReportRepository> endRideReportRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetEndRideReportUseCase_Factory(endRideReportRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Callers that already hold both values can build the use case here without going through
   * providers.
   */
  public static GetEndRideReportUseCase newInstance(
      EndRideReportRepository endRideReportRepository, CoroutineDispatcher defaultDispatcher) {
    return new GetEndRideReportUseCase(endRideReportRepository, defaultDispatcher);
  }
}
