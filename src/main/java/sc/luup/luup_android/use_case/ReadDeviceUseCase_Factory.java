/*
 * Creates ReadDeviceUseCase objects from a DeviceService, a PortService and the
 * CoroutineDispatcherDefault-qualified dispatcher. The providers are captured at construction and
 * not read until get(). get() then resolves each one and passes the values to newInstance, which
 * calls the use case constructor directly. No instance is retained, so every request for the use
 * case produces a new object.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.DeviceService;
import sc.luup.luup_android.coroutine.PortService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReadDeviceUseCase_Factory implements Factory<ReadDeviceUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ReadDeviceUseCase_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ReadDeviceUseCase get() {
    // Device service, port service, then dispatcher are resolved in that sequence on every call.
    // Nothing here guards against a provider returning null.
    return newInstance(deviceServiceProvider.get(), portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static ReadDeviceUseCase_Factory create(Provider<DeviceService> deviceServiceProvider,
      Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ReadDeviceUseCase_Factory(deviceServiceProvider, portServiceProvider, defaultDispatcherProvider);
  }

  // Constructs the use case from values the caller has already resolved; the argument order
  // mirrors the use case constructor.
  public static ReadDeviceUseCase newInstance(DeviceService deviceService, PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new ReadDeviceUseCase(deviceService, portService, defaultDispatcher);
  }
}
