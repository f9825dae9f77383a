/*
 * Creates UpdateDeviceUseCase from a DeviceService provider and a dispatcher provider qualified as
 * CoroutineDispatcherDefault. The providers are captured once, and every get call resolves both
 * and passes them to newInstance, which runs the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.DeviceService;

/**
 * No scope is recorded, so each get produces a new use case.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdateDeviceUseCase_Factory implements Factory<UpdateDeviceUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdateDeviceUseCase_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdateDeviceUseCase get() {
    // Both providers are queried on every call, device service first, so nothing from an earlier
    // call is carried over.
    return newInstance(deviceServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdateDeviceUseCase_Factory create(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdateDeviceUseCase_Factory(deviceServiceProvider, defaultDispatcherProvider);
  }

  public static UpdateDeviceUseCase newInstance(DeviceService deviceService,
      CoroutineDispatcher defaultDispatcher) {
    // A direct constructor call that does no checks on its arguments.
    return new UpdateDeviceUseCase(deviceService, defaultDispatcher);
  }
}
