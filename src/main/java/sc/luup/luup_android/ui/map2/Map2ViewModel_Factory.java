/*
 * Builds Map2ViewModel instances for Dagger by holding one javax.inject Provider for each of the
 * view model's 54 constructor dependencies. The constructor and the static create method only
 * store those providers. Each call to get() asks every provider for an instance, in a fixed order,
 * and passes the results to newInstance, which calls the Map2ViewModel constructor directly. No
 * instance is cached here, so every get() call resolves all dependencies again and returns a new
 * view model. The argument order in get(), create, the constructor and newInstance must stay in
 * step with the Map2ViewModel constructor.
 */
package sc.luup.luup_android.ui.map2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.BatteryChecker;
import sc.luup.luup_android.common.BluetoothProvider;
import sc.luup.luup_android.common.PermissionChecker;
import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.common.service_state.ServiceStateHolder;
import sc.luup.luup_android.controller.BLEScanController;
import sc.luup.luup_android.controller.LaunchMessageController;
import sc.luup.luup_android.controller.ProceedJustBeforeRideController;
import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.data.repository.LaunchMessageRepository;
import sc.luup.luup_android.data.repository.MapSettingRepository;
import sc.luup.luup_android.data.repository.RideStartMessageRepository;
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository;
import sc.luup.luup_android.repository.BLESmartScanInstructionStatusRepository;
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler;
import sc.luup.luup_android.use_case.DebugLockBikeUseCase;
import sc.luup.luup_android.use_case.DownloadBannerMessageListUseCase;
import sc.luup.luup_android.use_case.GetAreasUseCase;
import sc.luup.luup_android.use_case.GetGeoHashPortsUseCase;
import sc.luup.luup_android.use_case.GetLocationInfoUseCase;
import sc.luup.luup_android.use_case.GetNearByPortsUseCase;
import sc.luup.luup_android.use_case.GetPortByDocumentIdUseCase;
import sc.luup.luup_android.use_case.GetPortLessDevicesUseCase;
import sc.luup.luup_android.use_case.GetRidingDeviceUseCase;
import sc.luup.luup_android.use_case.GetRidingEndPortUseCase;
import sc.luup.luup_android.use_case.GetRidingRideUseCase;
import sc.luup.luup_android.use_case.GetRidingStartPortUseCase;
import sc.luup.luup_android.use_case.GetUserUseCase;
import sc.luup.luup_android.use_case.LoadDeviceUseCase;
import sc.luup.luup_android.use_case.LoadPortMainImageUseCase;
import sc.luup.luup_android.use_case.LocationReadUseCase;
import sc.luup.luup_android.use_case.LockDeviceUseCase;
import sc.luup.luup_android.use_case.MessagingTokenUseCase;
import sc.luup.luup_android.use_case.PreviousLocationUseCase;
import sc.luup.luup_android.use_case.ReadDeviceUseCase;
import sc.luup.luup_android.use_case.RideReserveCancelUseCase;
import sc.luup.luup_android.use_case.RideReserveCreateUseCase;
import sc.luup.luup_android.use_case.RideRidingUpdateDestinationPortUseCase;
import sc.luup.luup_android.use_case.UnlockBikeUseCase;
import sc.luup.luup_android.use_case.UpdateBehaviorUseCase;
import sc.luup.luup_android.use_case.UpdateDeviceUseCase;
import sc.luup.luup_android.use_case.UpdateLocationUseCase;
import sc.luup.luup_android.usecase.GetCitiesUseCase;
import sc.luup.luup_android.usecase.GetLaunchMessagesToShowUseCase;
import sc.luup.luup_android.usecase.GetRideStartMessagesToShowUseCase;
import sc.luup.luup_android.usecase.PostMobileDeviceInfoUseCase;
import sc.luup.luup_android.usecase.SaveLaunchMessageReadLogUseCase;
import sc.luup.luup_android.usecase.SearchDeviceUseCase;

/**
 * The scope metadata names no scope, so Dagger treats this binding as unscoped. The class keeps no
 * reference to anything it builds, which means each get() call constructs a new view model. The
 * warning suppression covers unchecked and raw-type uses of the Provider generics.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Map2ViewModel_Factory implements Factory<Map2ViewModel> {
  // SavedStateHandle belongs to a single view model instance. Holding it behind a Provider lets
  // the handle be looked up at get() time rather than when the factory is built, so each new view
  // model can receive the handle for its own owner.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Unlike most fields, this one and bluetoothProvider drop the trailing "Provider" suffix,
  // because the dependency types are themselves named ResourceProvider and BluetoothProvider. The
  // field is still a javax.inject Provider that wraps the app's own ResourceProvider type, and it
  // is unwrapped with get() like every other field.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  // LogService comes from the coroutine package. Like the other dependencies, it is requested
  // afresh through this Provider on every get() call. Whether the same object is returned each
  // time depends on how that binding is scoped elsewhere.
  private final Provider<LogService> logServiceProvider;

  // From here through the location-info provider, the fields mostly wrap use-case classes from the
  // use_case package. Each one is resolved exactly once per get() call, in the order its argument
  // appears in the get() expression.
  private final Provider<DownloadBannerMessageListUseCase> downloadBannerMessageListUseCaseProvider;

  // The debug lock use case is requested on every construction, with no condition attached. The
  // view model therefore always receives it alongside the regular LockDeviceUseCase.
  private final Provider<DebugLockBikeUseCase> debugLockBikeUseCaseProvider;

  private final Provider<GetAreasUseCase> getAreasUseCaseProvider;

  private final Provider<GetGeoHashPortsUseCase> getGeoHashPortsUseCaseProvider;

  private final Provider<GetPortLessDevicesUseCase> getPortLessDevicesUseCaseProvider;

  private final Provider<GetRidingDeviceUseCase> getRidingDeviceUseCaseProvider;

  private final Provider<GetRidingEndPortUseCase> getRidingEndPortUseCaseProvider;

  private final Provider<GetRidingRideUseCase> getRidingRideUseCaseProvider;

  private final Provider<GetRidingStartPortUseCase> getRidingStartPortUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  // This use case and the next three come from the separate usecase package, not from use_case.
  // When adding or moving a dependency, check which of the two similarly named packages the import
  // points to, because classes in each may share a naming style.
  private final Provider<GetLaunchMessagesToShowUseCase> getLaunchMessagesToShowUseCaseProvider;

  private final Provider<GetRideStartMessagesToShowUseCase> getRideStartMessagesToShowUseCaseProvider;

  private final Provider<SaveLaunchMessageReadLogUseCase> saveLaunchMessageReadLogUseCaseProvider;

  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  private final Provider<LoadPortMainImageUseCase> loadPortMainImageUseCaseProvider;

  private final Provider<LocationReadUseCase> locationReadUseCaseProvider;

  private final Provider<LockDeviceUseCase> lockDeviceUseCaseProvider;

  private final Provider<MessagingTokenUseCase> messagingTokenUseCaseProvider;

  private final Provider<PreviousLocationUseCase> previousLocationUseCaseProvider;

  private final Provider<ReadDeviceUseCase> readDeviceUseCaseProvider;

  private final Provider<RideReserveCancelUseCase> rideReserveCancelUseCaseProvider;

  private final Provider<RideReserveCreateUseCase> rideReserveCreateUseCaseProvider;

  private final Provider<RideRidingUpdateDestinationPortUseCase> rideRidingUpdateDestinationPortUseCaseProvider;

  private final Provider<UnlockBikeUseCase> unlockBikeUseCaseProvider;

  private final Provider<UpdateBehaviorUseCase> updateBehaviorUseCaseProvider;

  private final Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  private final Provider<GetNearByPortsUseCase> getNearByPortsUseCaseProvider;

  private final Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider;

  // DetermineBusinessHours, DetermineRideTime, DetermineMapAutoMoves, ServiceAreaChecker and
  // NetworkStatusChecker have no import statement. They therefore resolve to classes in this same
  // ui.map2 package, and they are still supplied through Providers like everything else.
  private final Provider<DetermineBusinessHours> determineBusinessHoursProvider;

  private final Provider<DetermineRideTime> determineRideTimeProvider;

  private final Provider<DetermineMapAutoMoves> determineMapAutoMovesProvider;

  // The battery and permission checkers come from the common package, as do ResourceProvider and
  // BluetoothProvider. These are not use cases, but they are passed to the view model in the same
  // positional way.
  private final Provider<BatteryChecker> batteryCheckerProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ServiceAreaChecker> serviceAreaCheckerProvider;

  private final Provider<SnackbarScheduler> snackbarSchedulerProvider;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<GetPortByDocumentIdUseCase> getPortByDocumentIdUseCaseProvider;

  // MapSettingRepository and the other data.repository types are injected as repositories, so the
  // view model can read or write them directly. BLESmartScanInstructionStatusRepository, further
  // down, lives in a different top-level repository package.
  private final Provider<MapSettingRepository> mapSettingRepositoryProvider;

  private final Provider<LaunchMessageRepository> launchMessageRepositoryProvider;

  // LaunchMessageController is paired with LaunchMessageRepository and the launch-message use
  // cases above. All of these objects reach the view model together in one construction, so the
  // view model receives every one of them at once.
  private final Provider<LaunchMessageController> launchMessageControllerProvider;

  private final Provider<RideStartMessageRepository> rideStartMessageRepositoryProvider;

  private final Provider<SearchDeviceUseCase> searchDeviceUseCaseProvider;

  // The BLE scan controller and the riding-related controllers are passed in as plain objects.
  // This factory neither starts nor stops anything on them; it only hands them to the view model
  // constructor.
  private final Provider<BLEScanController> bleScanControllerProvider;

  private final Provider<ServiceStateHolder> serviceStateHolderProvider;

  private final Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider;

  private final Provider<BLESmartScanInstructionStatusRepository> bleSmartScanInstructionStatusRepositoryProvider;

  private final Provider<PostMobileDeviceInfoUseCase> postMobileDeviceInfoUseCaseProvider;

  private final Provider<LoadDeviceUseCase> loadDeviceUseCaseProvider;

  // ProceedJustBeforeRideController is the last dependency, both here and at the end of every
  // argument list in the class. New dependencies must be added at the same position in every list
  // to match the view model constructor.
  private final Provider<ProceedJustBeforeRideController> proceedJustBeforeRideControllerProvider;

  // Stores the 54 providers without calling get() on any of them, so building the factory does no
  // dependency resolution. The parameters are not checked for null, so a null provider only fails
  // later, when get() dereferences it.
  public Map2ViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BluetoothProvider> bluetoothProvider, Provider<LogService> logServiceProvider,
      Provider<DownloadBannerMessageListUseCase> downloadBannerMessageListUseCaseProvider,
      Provider<DebugLockBikeUseCase> debugLockBikeUseCaseProvider,
      Provider<GetAreasUseCase> getAreasUseCaseProvider,
      Provider<GetGeoHashPortsUseCase> getGeoHashPortsUseCaseProvider,
      Provider<GetPortLessDevicesUseCase> getPortLessDevicesUseCaseProvider,
      Provider<GetRidingDeviceUseCase> getRidingDeviceUseCaseProvider,
      Provider<GetRidingEndPortUseCase> getRidingEndPortUseCaseProvider,
      Provider<GetRidingRideUseCase> getRidingRideUseCaseProvider,
      Provider<GetRidingStartPortUseCase> getRidingStartPortUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLaunchMessagesToShowUseCase> getLaunchMessagesToShowUseCaseProvider,
      Provider<GetRideStartMessagesToShowUseCase> getRideStartMessagesToShowUseCaseProvider,
      Provider<SaveLaunchMessageReadLogUseCase> saveLaunchMessageReadLogUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<LoadPortMainImageUseCase> loadPortMainImageUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<LockDeviceUseCase> lockDeviceUseCaseProvider,
      Provider<MessagingTokenUseCase> messagingTokenUseCaseProvider,
      Provider<PreviousLocationUseCase> previousLocationUseCaseProvider,
      Provider<ReadDeviceUseCase> readDeviceUseCaseProvider,
      Provider<RideReserveCancelUseCase> rideReserveCancelUseCaseProvider,
      Provider<RideReserveCreateUseCase> rideReserveCreateUseCaseProvider,
      Provider<RideRidingUpdateDestinationPortUseCase> rideRidingUpdateDestinationPortUseCaseProvider,
      Provider<UnlockBikeUseCase> unlockBikeUseCaseProvider,
      Provider<UpdateBehaviorUseCase> updateBehaviorUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<GetNearByPortsUseCase> getNearByPortsUseCaseProvider,
      Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider,
      Provider<DetermineBusinessHours> determineBusinessHoursProvider,
      Provider<DetermineRideTime> determineRideTimeProvider,
      Provider<DetermineMapAutoMoves> determineMapAutoMovesProvider,
      Provider<BatteryChecker> batteryCheckerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ServiceAreaChecker> serviceAreaCheckerProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<GetPortByDocumentIdUseCase> getPortByDocumentIdUseCaseProvider,
      Provider<MapSettingRepository> mapSettingRepositoryProvider,
      Provider<LaunchMessageRepository> launchMessageRepositoryProvider,
      Provider<LaunchMessageController> launchMessageControllerProvider,
      Provider<RideStartMessageRepository> rideStartMessageRepositoryProvider,
      Provider<SearchDeviceUseCase> searchDeviceUseCaseProvider,
      Provider<BLEScanController> bleScanControllerProvider,
      Provider<ServiceStateHolder> serviceStateHolderProvider,
      Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider,
      Provider<BLESmartScanInstructionStatusRepository> bleSmartScanInstructionStatusRepositoryProvider,
      Provider<PostMobileDeviceInfoUseCase> postMobileDeviceInfoUseCaseProvider,
      Provider<LoadDeviceUseCase> loadDeviceUseCaseProvider,
      Provider<ProceedJustBeforeRideController> proceedJustBeforeRideControllerProvider) {
    // Each assignment copies a parameter into the field with the same name. Because the fields are
    // final, each must be assigned exactly once here, or the class will not compile.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.logServiceProvider = logServiceProvider;
    this.downloadBannerMessageListUseCaseProvider = downloadBannerMessageListUseCaseProvider;
    this.debugLockBikeUseCaseProvider = debugLockBikeUseCaseProvider;
    this.getAreasUseCaseProvider = getAreasUseCaseProvider;
    this.getGeoHashPortsUseCaseProvider = getGeoHashPortsUseCaseProvider;
    this.getPortLessDevicesUseCaseProvider = getPortLessDevicesUseCaseProvider;
    this.getRidingDeviceUseCaseProvider = getRidingDeviceUseCaseProvider;
    this.getRidingEndPortUseCaseProvider = getRidingEndPortUseCaseProvider;
    this.getRidingRideUseCaseProvider = getRidingRideUseCaseProvider;
    this.getRidingStartPortUseCaseProvider = getRidingStartPortUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getLaunchMessagesToShowUseCaseProvider = getLaunchMessagesToShowUseCaseProvider;
    this.getRideStartMessagesToShowUseCaseProvider = getRideStartMessagesToShowUseCaseProvider;
    this.saveLaunchMessageReadLogUseCaseProvider = saveLaunchMessageReadLogUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.loadPortMainImageUseCaseProvider = loadPortMainImageUseCaseProvider;
    this.locationReadUseCaseProvider = locationReadUseCaseProvider;
    this.lockDeviceUseCaseProvider = lockDeviceUseCaseProvider;
    this.messagingTokenUseCaseProvider = messagingTokenUseCaseProvider;
    this.previousLocationUseCaseProvider = previousLocationUseCaseProvider;
    this.readDeviceUseCaseProvider = readDeviceUseCaseProvider;
    this.rideReserveCancelUseCaseProvider = rideReserveCancelUseCaseProvider;
    this.rideReserveCreateUseCaseProvider = rideReserveCreateUseCaseProvider;
    this.rideRidingUpdateDestinationPortUseCaseProvider = rideRidingUpdateDestinationPortUseCaseProvider;
    this.unlockBikeUseCaseProvider = unlockBikeUseCaseProvider;
    this.updateBehaviorUseCaseProvider = updateBehaviorUseCaseProvider;
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    this.updateLocationUseCaseProvider = updateLocationUseCaseProvider;
    this.getNearByPortsUseCaseProvider = getNearByPortsUseCaseProvider;
    this.getLocationInfoUseCaseProvider = getLocationInfoUseCaseProvider;
    this.determineBusinessHoursProvider = determineBusinessHoursProvider;
    this.determineRideTimeProvider = determineRideTimeProvider;
    this.determineMapAutoMovesProvider = determineMapAutoMovesProvider;
    this.batteryCheckerProvider = batteryCheckerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.serviceAreaCheckerProvider = serviceAreaCheckerProvider;
    this.snackbarSchedulerProvider = snackbarSchedulerProvider;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.getPortByDocumentIdUseCaseProvider = getPortByDocumentIdUseCaseProvider;
    this.mapSettingRepositoryProvider = mapSettingRepositoryProvider;
    this.launchMessageRepositoryProvider = launchMessageRepositoryProvider;
    this.launchMessageControllerProvider = launchMessageControllerProvider;
    this.rideStartMessageRepositoryProvider = rideStartMessageRepositoryProvider;
    this.searchDeviceUseCaseProvider = searchDeviceUseCaseProvider;
    this.bleScanControllerProvider = bleScanControllerProvider;
    this.serviceStateHolderProvider = serviceStateHolderProvider;
    this.ridingColorSchemeRepositoryProvider = ridingColorSchemeRepositoryProvider;
    this.bleSmartScanInstructionStatusRepositoryProvider = bleSmartScanInstructionStatusRepositoryProvider;
    this.postMobileDeviceInfoUseCaseProvider = postMobileDeviceInfoUseCaseProvider;
    this.loadDeviceUseCaseProvider = loadDeviceUseCaseProvider;
    // This is the last assignment. After it, the factory is fully set up and stays unchanged for
    // its whole lifetime.
    this.proceedJustBeforeRideControllerProvider = proceedJustBeforeRideControllerProvider;
  }

  // Overrides Provider.get(), which Dagger calls whenever a Map2ViewModel is requested through
  // this binding.
  @Override
  public Map2ViewModel get() {
    // Java evaluates arguments from left to right, so providers are called in exactly this order,
    // starting with the saved state handle. If any provider throws, no view model is built, and
    // the providers after it are never called. A provider that depends on state set up by an
    // earlier one relies on this ordering.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), bluetoothProvider.get(), logServiceProvider.get(), downloadBannerMessageListUseCaseProvider.get(), debugLockBikeUseCaseProvider.get(), getAreasUseCaseProvider.get(), getGeoHashPortsUseCaseProvider.get(), getPortLessDevicesUseCaseProvider.get(), getRidingDeviceUseCaseProvider.get(), getRidingEndPortUseCaseProvider.get(), getRidingRideUseCaseProvider.get(), getRidingStartPortUseCaseProvider.get(), getUserUseCaseProvider.get(), getLaunchMessagesToShowUseCaseProvider.get(), getRideStartMessagesToShowUseCaseProvider.get(), saveLaunchMessageReadLogUseCaseProvider.get(), getCitiesUseCaseProvider.get(), loadPortMainImageUseCaseProvider.get(), locationReadUseCaseProvider.get(), lockDeviceUseCaseProvider.get(), messagingTokenUseCaseProvider.get(), previousLocationUseCaseProvider.get(), readDeviceUseCaseProvider.get(), rideReserveCancelUseCaseProvider.get(), rideReserveCreateUseCaseProvider.get(), rideRidingUpdateDestinationPortUseCaseProvider.get(), unlockBikeUseCaseProvider.get(), updateBehaviorUseCaseProvider.get(), updateDeviceUseCaseProvider.get(), updateLocationUseCaseProvider.get(), getNearByPortsUseCaseProvider.get(), getLocationInfoUseCaseProvider.get(), determineBusinessHoursProvider.get(), determineRideTimeProvider.get(), determineMapAutoMovesProvider.get(), batteryCheckerProvider.get(), permissionCheckerProvider.get(), serviceAreaCheckerProvider.get(), snackbarSchedulerProvider.get(), networkStatusCheckerProvider.get(), getPortByDocumentIdUseCaseProvider.get(), mapSettingRepositoryProvider.get(), launchMessageRepositoryProvider.get(), launchMessageControllerProvider.get(), rideStartMessageRepositoryProvider.get(), searchDeviceUseCaseProvider.get(), bleScanControllerProvider.get(), serviceStateHolderProvider.get(), ridingColorSchemeRepositoryProvider.get(), bleSmartScanInstructionStatusRepositoryProvider.get(), postMobileDeviceInfoUseCaseProvider.get(), loadDeviceUseCaseProvider.get(), proceedJustBeforeRideControllerProvider.get());
  }

  // A static entry point that does the same work as the constructor. It lets callers obtain a
  // factory from already-built providers without using the constructor by name. It resolves
  // nothing and returns a new factory on each call.
  public static Map2ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BluetoothProvider> bluetoothProvider, Provider<LogService> logServiceProvider,
      Provider<DownloadBannerMessageListUseCase> downloadBannerMessageListUseCaseProvider,
      Provider<DebugLockBikeUseCase> debugLockBikeUseCaseProvider,
      Provider<GetAreasUseCase> getAreasUseCaseProvider,
      Provider<GetGeoHashPortsUseCase> getGeoHashPortsUseCaseProvider,
      Provider<GetPortLessDevicesUseCase> getPortLessDevicesUseCaseProvider,
      Provider<GetRidingDeviceUseCase> getRidingDeviceUseCaseProvider,
      Provider<GetRidingEndPortUseCase> getRidingEndPortUseCaseProvider,
      Provider<GetRidingRideUseCase> getRidingRideUseCaseProvider,
      Provider<GetRidingStartPortUseCase> getRidingStartPortUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetLaunchMessagesToShowUseCase> getLaunchMessagesToShowUseCaseProvider,
      Provider<GetRideStartMessagesToShowUseCase> getRideStartMessagesToShowUseCaseProvider,
      Provider<SaveLaunchMessageReadLogUseCase> saveLaunchMessageReadLogUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<LoadPortMainImageUseCase> loadPortMainImageUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<LockDeviceUseCase> lockDeviceUseCaseProvider,
      Provider<MessagingTokenUseCase> messagingTokenUseCaseProvider,
      Provider<PreviousLocationUseCase> previousLocationUseCaseProvider,
      Provider<ReadDeviceUseCase> readDeviceUseCaseProvider,
      Provider<RideReserveCancelUseCase> rideReserveCancelUseCaseProvider,
      Provider<RideReserveCreateUseCase> rideReserveCreateUseCaseProvider,
      Provider<RideRidingUpdateDestinationPortUseCase> rideRidingUpdateDestinationPortUseCaseProvider,
      Provider<UnlockBikeUseCase> unlockBikeUseCaseProvider,
      Provider<UpdateBehaviorUseCase> updateBehaviorUseCaseProvider,
      Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      Provider<UpdateLocationUseCase> updateLocationUseCaseProvider,
      Provider<GetNearByPortsUseCase> getNearByPortsUseCaseProvider,
      Provider<GetLocationInfoUseCase> getLocationInfoUseCaseProvider,
      Provider<DetermineBusinessHours> determineBusinessHoursProvider,
      Provider<DetermineRideTime> determineRideTimeProvider,
      Provider<DetermineMapAutoMoves> determineMapAutoMovesProvider,
      Provider<BatteryChecker> batteryCheckerProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ServiceAreaChecker> serviceAreaCheckerProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<GetPortByDocumentIdUseCase> getPortByDocumentIdUseCaseProvider,
      Provider<MapSettingRepository> mapSettingRepositoryProvider,
      Provider<LaunchMessageRepository> launchMessageRepositoryProvider,
      Provider<LaunchMessageController> launchMessageControllerProvider,
      Provider<RideStartMessageRepository> rideStartMessageRepositoryProvider,
      Provider<SearchDeviceUseCase> searchDeviceUseCaseProvider,
      Provider<BLEScanController> bleScanControllerProvider,
      Provider<ServiceStateHolder> serviceStateHolderProvider,
      Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider,
      Provider<BLESmartScanInstructionStatusRepository> bleSmartScanInstructionStatusRepositoryProvider,
      Provider<PostMobileDeviceInfoUseCase> postMobileDeviceInfoUseCaseProvider,
      Provider<LoadDeviceUseCase> loadDeviceUseCaseProvider,
      Provider<ProceedJustBeforeRideController> proceedJustBeforeRideControllerProvider) {
    // Forwards every provider to the constructor in the same order as its parameters. For example,
    // the saved state handle provider goes first and the ride controller provider goes last, so
    // the fields line up with their names.
    return new Map2ViewModel_Factory(savedStateHandleProvider, resourceProvider, bluetoothProvider, logServiceProvider, downloadBannerMessageListUseCaseProvider, debugLockBikeUseCaseProvider, getAreasUseCaseProvider, getGeoHashPortsUseCaseProvider, getPortLessDevicesUseCaseProvider, getRidingDeviceUseCaseProvider, getRidingEndPortUseCaseProvider, getRidingRideUseCaseProvider, getRidingStartPortUseCaseProvider, getUserUseCaseProvider, getLaunchMessagesToShowUseCaseProvider, getRideStartMessagesToShowUseCaseProvider, saveLaunchMessageReadLogUseCaseProvider, getCitiesUseCaseProvider, loadPortMainImageUseCaseProvider, locationReadUseCaseProvider, lockDeviceUseCaseProvider, messagingTokenUseCaseProvider, previousLocationUseCaseProvider, readDeviceUseCaseProvider, rideReserveCancelUseCaseProvider, rideReserveCreateUseCaseProvider, rideRidingUpdateDestinationPortUseCaseProvider, unlockBikeUseCaseProvider, updateBehaviorUseCaseProvider, updateDeviceUseCaseProvider, updateLocationUseCaseProvider, getNearByPortsUseCaseProvider, getLocationInfoUseCaseProvider, determineBusinessHoursProvider, determineRideTimeProvider, determineMapAutoMovesProvider, batteryCheckerProvider, permissionCheckerProvider, serviceAreaCheckerProvider, snackbarSchedulerProvider, networkStatusCheckerProvider, getPortByDocumentIdUseCaseProvider, mapSettingRepositoryProvider, launchMessageRepositoryProvider, launchMessageControllerProvider, rideStartMessageRepositoryProvider, searchDeviceUseCaseProvider, bleScanControllerProvider, serviceStateHolderProvider, ridingColorSchemeRepositoryProvider, bleSmartScanInstructionStatusRepositoryProvider, postMobileDeviceInfoUseCaseProvider, loadDeviceUseCaseProvider, proceedJustBeforeRideControllerProvider);
  }

  // Builds a view model directly from already-resolved instances, with no providers involved.
  // get() uses it after unwrapping each provider, and it can also be called on its own with
  // hand-made dependencies.
  public static Map2ViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceProvider resourceProvider, BluetoothProvider bluetoothProvider,
      LogService logService, DownloadBannerMessageListUseCase downloadBannerMessageListUseCase,
      DebugLockBikeUseCase debugLockBikeUseCase, GetAreasUseCase getAreasUseCase,
      GetGeoHashPortsUseCase getGeoHashPortsUseCase,
      GetPortLessDevicesUseCase getPortLessDevicesUseCase,
      GetRidingDeviceUseCase getRidingDeviceUseCase,
      GetRidingEndPortUseCase getRidingEndPortUseCase,
      GetRidingRideUseCase getRidingRideUseCase,
      GetRidingStartPortUseCase getRidingStartPortUseCase, GetUserUseCase getUserUseCase,
      GetLaunchMessagesToShowUseCase getLaunchMessagesToShowUseCase,
      GetRideStartMessagesToShowUseCase getRideStartMessagesToShowUseCase,
      SaveLaunchMessageReadLogUseCase saveLaunchMessageReadLogUseCase,
      GetCitiesUseCase getCitiesUseCase, LoadPortMainImageUseCase loadPortMainImageUseCase,
      LocationReadUseCase locationReadUseCase, LockDeviceUseCase lockDeviceUseCase,
      MessagingTokenUseCase messagingTokenUseCase,
      PreviousLocationUseCase previousLocationUseCase, ReadDeviceUseCase readDeviceUseCase,
      RideReserveCancelUseCase rideReserveCancelUseCase,
      RideReserveCreateUseCase rideReserveCreateUseCase,
      RideRidingUpdateDestinationPortUseCase rideRidingUpdateDestinationPortUseCase,
      UnlockBikeUseCase unlockBikeUseCase, UpdateBehaviorUseCase updateBehaviorUseCase,
      UpdateDeviceUseCase updateDeviceUseCase, UpdateLocationUseCase updateLocationUseCase,
      GetNearByPortsUseCase getNearByPortsUseCase, GetLocationInfoUseCase getLocationInfoUseCase,
      DetermineBusinessHours determineBusinessHours, DetermineRideTime determineRideTime,
      DetermineMapAutoMoves determineMapAutoMoves, BatteryChecker batteryChecker,
      PermissionChecker permissionChecker, ServiceAreaChecker serviceAreaChecker,
      SnackbarScheduler snackbarScheduler, NetworkStatusChecker networkStatusChecker,
      GetPortByDocumentIdUseCase getPortByDocumentIdUseCase,
      MapSettingRepository mapSettingRepository, LaunchMessageRepository launchMessageRepository,
      LaunchMessageController launchMessageController,
      RideStartMessageRepository rideStartMessageRepository, SearchDeviceUseCase searchDeviceUseCase,
      BLEScanController bleScanController, ServiceStateHolder serviceStateHolder,
      RidingColorSchemeRepository ridingColorSchemeRepository,
      BLESmartScanInstructionStatusRepository bleSmartScanInstructionStatusRepository,
      PostMobileDeviceInfoUseCase postMobileDeviceInfoUseCase, LoadDeviceUseCase loadDeviceUseCase,
      ProceedJustBeforeRideController proceedJustBeforeRideController) {
    // Passes all 54 values to the Map2ViewModel constructor by position. If the constructor's
    // parameters are reordered, added or removed, this call, the newInstance parameters, get(),
    // create and the fields must all change together, or the view model will receive its
    // dependencies in the wrong slots.
    return new Map2ViewModel(savedStateHandle, resourceProvider, bluetoothProvider, logService, downloadBannerMessageListUseCase, debugLockBikeUseCase, getAreasUseCase, getGeoHashPortsUseCase, getPortLessDevicesUseCase, getRidingDeviceUseCase, getRidingEndPortUseCase, getRidingRideUseCase, getRidingStartPortUseCase, getUserUseCase, getLaunchMessagesToShowUseCase, getRideStartMessagesToShowUseCase, saveLaunchMessageReadLogUseCase, getCitiesUseCase, loadPortMainImageUseCase, locationReadUseCase, lockDeviceUseCase, messagingTokenUseCase, previousLocationUseCase, readDeviceUseCase, rideReserveCancelUseCase, rideReserveCreateUseCase, rideRidingUpdateDestinationPortUseCase, unlockBikeUseCase, updateBehaviorUseCase, updateDeviceUseCase, updateLocationUseCase, getNearByPortsUseCase, getLocationInfoUseCase, determineBusinessHours, determineRideTime, determineMapAutoMoves, batteryChecker, permissionChecker, serviceAreaChecker, snackbarScheduler, networkStatusChecker, getPortByDocumentIdUseCase, mapSettingRepository, launchMessageRepository, launchMessageController, rideStartMessageRepository, searchDeviceUseCase, bleScanController, serviceStateHolder, ridingColorSchemeRepository, bleSmartScanInstructionStatusRepository, postMobileDeviceInfoUseCase, loadDeviceUseCase, proceedJustBeforeRideController);
  }
}
