/*
 * Supplies GetDeviceListUseCase objects built from a DeviceService and the
 * CoroutineDispatcherDefault-qualified dispatcher. The two providers are stored by the constructor
 * or by create. get() resolves them in that order before calling newInstance, which holds the
 * single call to the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.DeviceService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class GetDeviceListUseCase_Factory implements Factory<GetDeviceListUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetDeviceListUseCase_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetDeviceListUseCase get() {
    // No instance is kept between calls, so a caller that needs one shared use case must hold on
    // to the returned object itself.
    return newInstance(deviceServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetDeviceListUseCase_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetDeviceListUseCase_Factory(deviceServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Direct construction path with no provider lookups.
   */
  public static GetDeviceListUseCase newInstance(DeviceService deviceService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetDeviceListUseCase(deviceService, defaultDispatcher);
  }
}
