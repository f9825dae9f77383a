/*
 * Builds QrReaderCameraViewModel instances from five providers: a device-read use case, a
 * location-read use case, a ride-preparation use case, an InputMethodManager and a
 * PermissionChecker. create() wraps the providers once. Each get() then takes one value from every
 * provider and passes them to newInstance, which calls the view model's constructor with the
 * arguments in the same order. Code that already holds the five values can call newInstance
 * directly.
 */
package sc.luup.luup_android.ui.qr_reader;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.PermissionChecker;
import sc.luup.luup_android.use_case.LocationReadUseCase;
import sc.luup.luup_android.use_case.ProceedJustBeforeRideUseCase;
import sc.luup.luup_android.use_case.ReadDeviceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrReaderCameraViewModel_Factory implements Factory<QrReaderCameraViewModel> {
  // The factory holds providers rather than values, so each dependency is resolved when a view
  // model is built, not when the factory is built.
  private final Provider<ReadDeviceUseCase> readDeviceUseCaseProvider;

  private final Provider<LocationReadUseCase> locationReadUseCaseProvider;

  private final Provider<ProceedJustBeforeRideUseCase> proceedJustBeforeRideUseCaseProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public QrReaderCameraViewModel_Factory(Provider<ReadDeviceUseCase> readDeviceUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<ProceedJustBeforeRideUseCase> proceedJustBeforeRideUseCaseProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.readDeviceUseCaseProvider = readDeviceUseCaseProvider;
    this.locationReadUseCaseProvider = locationReadUseCaseProvider;
    this.proceedJustBeforeRideUseCaseProvider = proceedJustBeforeRideUseCaseProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public QrReaderCameraViewModel get() {
    // Nothing is cached here: each call asks all five providers again and constructs a new view
    // model. Keeping one instance per screen is left to whoever stores the result.
    return newInstance(readDeviceUseCaseProvider.get(), locationReadUseCaseProvider.get(), proceedJustBeforeRideUseCaseProvider.get(), inputMethodManagerProvider.get(), permissionCheckerProvider.get());
  }

  // Same as the constructor, exposed as a static entry point for the wiring code.
  public static QrReaderCameraViewModel_Factory create(Provider<ReadDeviceUseCase> readDeviceUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<ProceedJustBeforeRideUseCase> proceedJustBeforeRideUseCaseProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new QrReaderCameraViewModel_Factory(readDeviceUseCaseProvider, locationReadUseCaseProvider, proceedJustBeforeRideUseCaseProvider, inputMethodManagerProvider, permissionCheckerProvider);
  }

  // Bypasses the providers. The caller supplies every dependency, and nothing here checks them for
  // null.
  public static QrReaderCameraViewModel newInstance(ReadDeviceUseCase readDeviceUseCase,
      LocationReadUseCase locationReadUseCase,
      ProceedJustBeforeRideUseCase proceedJustBeforeRideUseCase,
      InputMethodManager inputMethodManager, PermissionChecker permissionChecker) {
    return new QrReaderCameraViewModel(readDeviceUseCase, locationReadUseCase, proceedJustBeforeRideUseCase, inputMethodManager, permissionChecker);
  }
}
