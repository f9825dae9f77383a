/*
 * Dagger factory for DeviceReadByDocumentIdUseCase, which needs only the device service and the
 * default dispatcher. get() resolves both providers and passes them through newInstance() to the
 * constructor. No scope is recorded, so each call yields a new use case.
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
public final class DeviceReadByDocumentIdUseCase_Factory implements Factory<DeviceReadByDocumentIdUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DeviceReadByDocumentIdUseCase_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DeviceReadByDocumentIdUseCase get() {
    // Resolves the device service first and the dispatcher second, matching the constructor.
    return newInstance(deviceServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static DeviceReadByDocumentIdUseCase_Factory create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DeviceReadByDocumentIdUseCase_Factory(deviceServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the use case directly from a resolved device service and dispatcher.
   */
  public static DeviceReadByDocumentIdUseCase newInstance(DeviceService deviceService,
      CoroutineDispatcher defaultDispatcher) {
    return new DeviceReadByDocumentIdUseCase(deviceService, defaultDispatcher);
  }
}
