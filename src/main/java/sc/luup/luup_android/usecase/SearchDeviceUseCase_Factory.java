/*
 * Creates SearchDeviceUseCase objects from a device repository provider and a coroutine dispatcher
 * provider. The dispatcher is the one qualified as CoroutineDispatcherDefault, so using a
 * different dispatcher means changing that binding, not this class. With no recorded scope, each
 * get builds a fresh use case.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.DeviceRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SearchDeviceUseCase_Factory implements Factory<SearchDeviceUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SearchDeviceUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SearchDeviceUseCase get() {
    return newInstance(deviceRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static entry point for the component wiring. It only stores the providers and reads none of
   * them until get is called.
   */
  public static SearchDeviceUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SearchDeviceUseCase_Factory(deviceRepositoryProvider, defaultDispatcherProvider);
  }

  public static SearchDeviceUseCase newInstance(DeviceRepository deviceRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new SearchDeviceUseCase(deviceRepository, defaultDispatcher);
  }
}
