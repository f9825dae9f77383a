/*
 * Assembles ProceedJustBeforeRideUseCase from four providers: a ProceedJustBeforeRideRepository, a
 * DeviceService, a PortService and the dispatcher bound under CoroutineDispatcherDefault. create
 * or the constructor stores the providers without touching them. Only get() resolves all four and
 * forwards them to newInstance, so dependency lookup is deferred until a use case is actually
 * requested. Every get() constructs a new use case, and no state is shared between calls beyond
 * the provider references.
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
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository;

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
public final class ProceedJustBeforeRideUseCase_Factory implements Factory<ProceedJustBeforeRideUseCase> {
  // The four provider fields are final and set only in the constructor, so a factory's dependency
  // sources cannot change after creation.
  private final Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ProceedJustBeforeRideUseCase_Factory(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.proceedJustBeforeRideRepositoryProvider = proceedJustBeforeRideRepositoryProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ProceedJustBeforeRideUseCase get() {
    // Resolves the providers in the order repository, device service, port service, dispatcher.
    // That order must match the use case constructor's parameter order. Because all four types
    // differ, a mismatched order would fail to compile rather than silently swap values.
    return newInstance(proceedJustBeforeRideRepositoryProvider.get(), deviceServiceProvider.get(), portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static ProceedJustBeforeRideUseCase_Factory create(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Lets callers obtain the factory without naming the constructor; the result behaves
    // identically.
    return new ProceedJustBeforeRideUseCase_Factory(proceedJustBeforeRideRepositoryProvider, deviceServiceProvider, portServiceProvider, defaultDispatcherProvider);
  }

  // Direct construction from resolved values, bypassing providers.
  public static ProceedJustBeforeRideUseCase newInstance(
      ProceedJustBeforeRideRepository proceedJustBeforeRideRepository, DeviceService deviceService,
      PortService portService, CoroutineDispatcher defaultDispatcher) {
    return new ProceedJustBeforeRideUseCase(proceedJustBeforeRideRepository, deviceService, portService, defaultDispatcher);
  }
}
