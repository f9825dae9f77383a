/*
 * Builds CheckListViewModel instances for Hilt from six Providers: a log service, the
 * SavedStateHandle, a state-change use case, a location-read use case, a battery checker and a
 * ride-preparation controller. get pulls one value from each Provider on every call and passes
 * them, in constructor order, to newInstance, which calls the constructor. create is the static
 * way to wire the factory, and newInstance lets a caller build a view model from ready values
 * without any Provider.
 */
package sc.luup.luup_android.ui.check_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.BatteryChecker;
import sc.luup.luup_android.controller.ProceedJustBeforeRideController;
import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.ChangeStateUseCase;
import sc.luup.luup_android.use_case.LocationReadUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckListViewModel_Factory implements Factory<CheckListViewModel> {
  private final Provider<LogService> logServiceProvider;

  /**
   * Read anew on every get call, so each view model receives whatever handle this Provider yields
   * at its creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChangeStateUseCase> changeStateUseCaseProvider;

  private final Provider<LocationReadUseCase> locationReadUseCaseProvider;

  private final Provider<BatteryChecker> batteryCheckerProvider;

  private final Provider<ProceedJustBeforeRideController> proceedJustBeforeRideControllerProvider;

  /**
   * Only stores the Providers; nothing is resolved until get runs, so building the factory has no
   * cost from the dependencies.
   */
  public CheckListViewModel_Factory(Provider<LogService> logServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeStateUseCase> changeStateUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<BatteryChecker> batteryCheckerProvider,
      Provider<ProceedJustBeforeRideController> proceedJustBeforeRideControllerProvider) {
    this.logServiceProvider = logServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.changeStateUseCaseProvider = changeStateUseCaseProvider;
    this.locationReadUseCaseProvider = locationReadUseCaseProvider;
    this.batteryCheckerProvider = batteryCheckerProvider;
    this.proceedJustBeforeRideControllerProvider = proceedJustBeforeRideControllerProvider;
  }

  @Override
  public CheckListViewModel get() {
    // Nothing is cached here: each call resolves all six Providers again and constructs a new view
    // model, so two get calls give two distinct instances.
    return newInstance(logServiceProvider.get(), savedStateHandleProvider.get(), changeStateUseCaseProvider.get(), locationReadUseCaseProvider.get(), batteryCheckerProvider.get(), proceedJustBeforeRideControllerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method; each call returns a new factory over the
   * given Providers.
   */
  public static CheckListViewModel_Factory create(Provider<LogService> logServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChangeStateUseCase> changeStateUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<BatteryChecker> batteryCheckerProvider,
      Provider<ProceedJustBeforeRideController> proceedJustBeforeRideControllerProvider) {
    return new CheckListViewModel_Factory(logServiceProvider, savedStateHandleProvider, changeStateUseCaseProvider, locationReadUseCaseProvider, batteryCheckerProvider, proceedJustBeforeRideControllerProvider);
  }

  /**
   * Argument order mirrors CheckListViewModel's constructor; a change to that constructor's
   * parameters needs matching changes here, in get, in create and in the Provider fields.
   */
  public static CheckListViewModel newInstance(LogService logService,
      SavedStateHandle savedStateHandle, ChangeStateUseCase changeStateUseCase,
      LocationReadUseCase locationReadUseCase, BatteryChecker batteryChecker,
      ProceedJustBeforeRideController proceedJustBeforeRideController) {
    return new CheckListViewModel(logService, savedStateHandle, changeStateUseCase, locationReadUseCase, batteryChecker, proceedJustBeforeRideController);
  }
}
