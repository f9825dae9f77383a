/*
 * Supplies LoadDeviceUseCase instances built from a DeviceService and the
 * CoroutineDispatcherDefault-qualified CoroutineDispatcher. Both providers stay unresolved until
 * get(), which fetches them and hands them to newInstance, so no instance is shared between calls.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadDeviceUseCase_Factory implements Factory<LoadDeviceUseCase> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LoadDeviceUseCase_Factory(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LoadDeviceUseCase get() {
    // The device service is fetched before the dispatcher because Java evaluates arguments left to
    // right.
    return newInstance(deviceServiceProvider.get(), defaultDispatcherProvider.get());
  }

  // Wraps the two providers in a factory; it does not resolve them.
  public static LoadDeviceUseCase_Factory create(Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LoadDeviceUseCase_Factory(deviceServiceProvider, defaultDispatcherProvider);
  }

  // Direct path that skips the providers.
  public static LoadDeviceUseCase newInstance(DeviceService deviceService,
      CoroutineDispatcher defaultDispatcher) {
    return new LoadDeviceUseCase(deviceService, defaultDispatcher);
  }
}
