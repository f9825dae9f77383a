/*
 * Creates GetPortLessDevicesUseCase objects on demand from stored providers of DeviceService and
 * CoroutineDispatcher. Because it holds providers rather than values, the factory can be built
 * before the services exist; get resolves both at call time and forwards them to newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.DeviceService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetPortLessDevicesUseCase_Factory implements Factory<GetPortLessDevicesUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetPortLessDevicesUseCase_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetPortLessDevicesUseCase get() {
    // Java evaluates arguments left to right, so deviceServiceProvider is asked first and
    // defaultDispatcherProvider second; if either get throws, no use case is built.
    return newInstance(deviceServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetPortLessDevicesUseCase_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetPortLessDevicesUseCase_Factory(deviceServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Takes already-resolved values and skips the providers, so a caller holding concrete objects
   * can build the use case without a factory.
   */
  public static GetPortLessDevicesUseCase newInstance(DeviceService deviceService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetPortLessDevicesUseCase(deviceService, defaultDispatcher);
  }
}
