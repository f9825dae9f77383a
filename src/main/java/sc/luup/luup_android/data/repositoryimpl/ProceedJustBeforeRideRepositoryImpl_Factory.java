/*
 * Builds ProceedJustBeforeRideRepositoryImpl instances for Dagger from a RideStartRemoteDataSource
 * provider and a CoroutineDispatcher provider. create stores both providers, get resolves them on
 * each call, and newInstance passes the results to the constructor. The singleton scope is kept
 * only as metadata, and the factory keeps no instance.
 */
package sc.luup.luup_android.data.repositoryimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.remote.datasource.RideStartRemoteDataSource;

/**
 * The dispatcher is matched by the CoroutineDispatcherDefault qualifier recorded here. Changing
 * that binding changes the dispatcher this repository receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class ProceedJustBeforeRideRepositoryImpl_Factory implements Factory<ProceedJustBeforeRideRepositoryImpl> {
  private final Provider<RideStartRemoteDataSource> rideStartRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ProceedJustBeforeRideRepositoryImpl_Factory(
      Provider<RideStartRemoteDataSource> rideStartRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.rideStartRemoteDataSourceProvider = rideStartRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProceedJustBeforeRideRepositoryImpl get() {
    // The data source is resolved before the dispatcher because Java evaluates arguments left to
    // right. If the first provider throws, the second is never asked.
    return newInstance(rideStartRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ProceedJustBeforeRideRepositoryImpl_Factory create(
      Provider<RideStartRemoteDataSource> rideStartRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProceedJustBeforeRideRepositoryImpl_Factory(rideStartRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static ProceedJustBeforeRideRepositoryImpl newInstance(
      RideStartRemoteDataSource rideStartRemoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new ProceedJustBeforeRideRepositoryImpl(rideStartRemoteDataSource, ioDispatcher);
  }
}
