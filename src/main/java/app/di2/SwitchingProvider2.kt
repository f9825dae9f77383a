/*
 * Builds one object each time get() is called, and the index fixed at construction picks which:
 * indices 0 through 58 each map to one branch, and any other index throws AssertionError. Each
 * branch draws on two sources: the app-level `component`, and the view-model component
 * `viewModelImpl` together with its `appComponent`. It reads shared instances through provider
 * get() calls followed by casts, and it constructs helper use cases, holders and repositories
 * inline. The class keeps no state beyond its three constructor values, so each branch is correct
 * only if it passes arguments in its constructor's parameter order and each provider yields the
 * cast type. Most branches end in a constructor call, so they return a new instance on every
 * get().
 */
package app.di2

import android.content.ClipboardManager
import android.view.inputmethod.InputMethodManager
import app.account.ui2.AccountViewModel
import app.account.ui2.ProfileFormViewModel
import app.account.ui3.MenuTracker
import app.account.ui3.MenuViewModel
import app.cyravan.BrazeViewModel
import app.cyravan.LiquidViewModel
import app.appearance.AppColorSchemeViewModel
import auth.phone.GetNearByPortsUseCase
import app.ble.BleScanRepository
import app.bottomsheet.BottomSheetStateHolder
import browser.BrowserViewModel
import app.cache.CacheRepository
import app.camera.CameraViewModel
import app.capture2.FinishRideViewModel
import app.checklist.ResourceBoundUseCase
import app.checklist.RideCheckViewModel
import app.city.CityRepository
import app.city.remote.CityRemoteDataSource
import app.citydetail.CityDetailViewModel
import app.api.GetUserUseCase
import app.api.LockDeviceUseCase
import app.api.MultiTaskHandler
import app.api.NotificationHelper
import app.api.SearchDeviceUseCase
import app.api.TaggedHolder
import app.concierge.banner.BannerSheetViewModel
import app.concierge.banner.EventManager
import app.concierge.effects.ConciergeEffectsSource
import app.concierge.effects.ConciergeEffectsViewModel
import app.config.ui.AppConfigViewModel
import app.config.ui.EventLogHistoryHolder
import app.config2.AppConfig
import app.config2.ForegroundServiceManager
import app.config2.ResourceProvider
import app.contact.ContactViewModel
import app.coroutines.AppDispatcher
import app.callelin.CalleLinAgreementViewModel
import app.coupon.CouponViewModel
import app.coupon.ui.LoadCouponsViewModel
import app.coupon.ui.RegisterCouponViewModel
import app.data.remote.BannerMessageRepository
import app.data.remote.Bounds
import app.data.remote.CityInfoRepository
import app.data.remote.CloudFunctionsGateway
import app.data.remote.CommonPreferencesStore
import app.data.remote.CommonSettingsRepository
import app.data.remote.CouponApiConfig
import app.data.remote.DeviceRepository
import app.data.remote.EndRideReportClient
import app.data.remote.EventLogHistoryRepository
import app.data.remote.ExternalCallback
import app.data.remote.FirebaseDataSource
import app.data.remote.FunctionsConfig
import app.data.remote.FunctionsService
import app.data.remote.HelmetSelfieRepository
import app.data.remote.LocalSettingsRepository
import app.data.remote.LocationHistoryRepository
import app.data.remote.MessageRepository
import app.data.remote.MessageRepository2
import app.data.remote.PortApiConfigSource
import app.data.remote.PortRedisRepository
import app.data.remote.PreferencesRepository
import app.data.remote.ProhibitionGuideRepository
import app.data.remote.RedisSyncRepository
import app.data.remote.ReservationCreateRepository
import app.data.remote.RideMessageCache
import app.data.remote.RideStatusRepository
import app.data.remote.RideUseCases
import app.data.remote.ServerPortProvider
import app.data.remote.ServerTimeProvider
import app.data.remote.SharedPreferencesHolder
import app.data.remote.StoredListRepository
import app.data.remote.ThemePreferenceStore
import app.data.remote.UserDocumentRepository
import app.data.remote.WebviewTokenRepository
import app.appearance.flow.DebugSettingsViewModel
import app.debug.tools.DebugState
import app.debug.tools.FirebaseIdTokenUtil
import app.debug.tools.LocationConfig
import app.device.lock.ForceLockDeviceUseCase
import app.device.status.BatteryMonitor
import app.device.status.NetworkMonitor
import app.device.status.PermissionChecker
import app.device.status.VolumeMonitor
import app.dialog.EndRideNavHost
import app.dialog.RideViewModel
import app.dispatch3.LoadPortImageUseCase
import app.dispatch3.TaggedDelegate
import app.ekyc.flow.MixedTaskHolder
import app.ekyc.flow.ResourceHub
import app.feedback.DeviceLockViewModel
import app.feedback.EndRideFeedbackViewModel
import app.feedback.EvaluationViewModel
import app.feedback.FriendReferralViewModel
import app.firebase.FirebaseFunctionsWrapper
import app.geohash.GeoHashPortsUseCase
import guidance.HelmetSelfieViewModel
import app.inject.InstanceProvider
import app.input.PermissionAwareProvider
import app.beltevel.EventTracker
import app.beltevel.SmsAuthViewModel
import liability.LiabilityInsuranceViewModel
import app.liquid.LiquidSubmitUseCase
import app.loader.MapsLoaderHelpers
import app.location.CoroutineHolder
import app.location.FlowHolder
import app.location.LocationViewModel
import app.location.MapViewModel
import app.location.PreferencesHolder
import app.viewmodel.LuupViewModel
import payment.CreditCardSetupExtras
import payment.CreditCardViewModel
import payment.PaymentMethodInfoViewModel
import app.nfc.MultiRoleAdapter
import app.nfc.NfcRideViewModel
import app.nfc.ReceiptViewModel
import app.nfc.RideDetailsViewModel
import app.notifications.NotificationSettingsViewModel
import app.payment.AnalyticsTracker
import app.payment.PlacesRepository
import app.payment.RegistrationService
import jaltarex.BaseComposeHost
import jaltarex.JaltaRexViewModel
import app.prefs.BrazeManager
import app.prefs.PreferenceStore
import app.profile.ProfileInputViewModel
import prohibition.guide.ProhibitionGuideBottomSheetViewModel
import prohibition.guide.ProhibitionGuidePresenter
import prohibition.guide.ProhibitionGuideViewModel
import app.reservation.ReservationPortEventTracker
import app.reservation.ReservationViewModel
import app.reservation.TapGuideViewModel
import app.review.ReviewManager
import app.ride.AppColorSchemeHolder
import app.ride.FatalErrorType
import app.ride.HelmetSelfieUseCase
import app.ride.LaunchMessageRepositories
import app.ride.LocationReporter
import app.ride.NearbyStopsCoroutine
import app.ride.PhotoFileDeleter
import app.ride.PortRepository
import app.ride.ReadLogHolder
import app.ride.RepositoryDependencies
import app.ride.RideStartAnalytics
import app.ride.SystemClockDriftChecker
import app.ride.TaskHolder
import app.ride.UserDeps
import app.ride.UserDispatcherHolder
import app.ride.UserDispatcherHolder2
import app.ride.flow2.EmptyRoute
import app.ride.flow2.ReadDeviceViewModel
import app.ride.flow3.BleScanController
import app.ride.flow3.BleScanReportController
import app.ride.flow3.LaunchMessageController
import app.ride.flow3.MediaPlayStatusReporter
import app.ride.flow3.ProceedJustBeforeRideController
import app.ride.flow3.RideFinishManager
import app.ride.ui.SurveyViewModel
import app.router.RouterViewModel
import search.ui.SearchViewModel
import app.serialization.JsonHolder
import app.service.state.ServiceStateHolder
import app.settings.ConfigDependencies
import app.settings.LocationPreferences
import app.torrimex.ui.SignupSurveyViewModel
import app.snackbar.SnackbarScheduler
import app.theme.ThemeViewModel
import ui.trafficrule.PreparationViewModel
import app.trafficrule.TrafficRuleCheckViewModel
import app.trafficrule.TrafficRuleWebViewViewModel
import app.drabemex.DrabeMexViewModel
import app.ui.dialog2.LogServiceHolder
import app.ui.dialog2.BrarobexModalBottomSheetViewModel
import app.ui.dialog2.BrarobexWarningPresenter
import app.ui.quaronor.QuaroNorViewModel
import app.ui.referfriend.ReferFriendViewModel
import ui.remoteconfig.RemoteConfigViewModel
import app.ui.result.ResultStore
import app.ui.search.RowState
import app.ui.search.RowStateSource
import app.ui.shared.ComposeHelpers
import app.ui.subscription.SubscriptionViewModel
import app.util.DispatcherHolder
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.auth.FirebaseAuth
import compose.ComposeUtils
import compose.ComposerKey
import location.ApiService
import sc.luup.luup_android.data.repository.BleScanManager

/**
 * All three properties are vals, so the branch an instance takes never changes: an instance built
 * with index 9 produces only ContactViewModel objects for its whole life.
 */
class SwitchingProvider2(
  val component: AppComponent2, val viewModelImpl: ViewModelComponent, val
      index: Int) : InstanceProvider<Any> {
  /**
   * The result is typed Any, whatever the branch builds. Kotlin evaluates constructor arguments
   * left to right, so inside each branch the provider get() calls and inline constructions run in
   * the order written, and moving an argument changes which provider is touched first. Each `as`
   * cast throws ClassCastException during this call if a provider hands back another type.
   */
  public override fun `get`(): Any {
    // Some branches read a provider of the same name from both `component` and
    // `viewModelImpl.appComponent`. Whether the two reads give one shared instance depends on how
    // those components resolve it, not on anything here.
    return when (index) {
      // Case 0 and case 38 build the same PreferencesHolder over the component's default
      // dispatcher. They also build the same UserDispatcherHolder over a user service, the IO
      // dispatcher and a trailing 1, so keep the two in step when editing either.
      0 -> {
        // The saved state handle comes from viewModelImpl, so the result carries that view-model
        // component's saved state rather than anything app-wide.
        ProfileFormViewModel(viewModelImpl.savedStateHandle,
          PreferencesHolder(component.defaultDispatcher.get() as AppDispatcher),
          UserDispatcherHolder(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher, 1))
      }
      // GetNearByPortsUseCase takes five arguments here: user service, analytics tracker,
      // BrazeManager, preferences repository and default dispatcher. Case 31 builds it from port
      // service, dispatcher, Redis repository and config source instead, so check which argument
      // shape an edit targets.
      1 -> {
        AccountViewModel(component.portApiConfigSource.get() as PortApiConfigSource,
          ViewModelComponent.createBrazeRepository(viewModelImpl),
          GetNearByPortsUseCase(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.analyticsTracker.get() as AnalyticsTracker,
          viewModelImpl.appComponent.brazeUtil.get() as BrazeManager,
          viewModelImpl.appComponent.preferencesRepository.get() as PreferencesRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          ViewModelComponent.createDeviceRepository(viewModelImpl))
      }
      // CacheRepository and LiquidSubmitUseCase each call cloudFunctionsGateway.get() on their
      // own, so they get one gateway only if that provider returns the same object each time. The
      // BrazeViewModel is read from component, not from viewModelImpl.appComponent.
      2 -> {
        LiquidViewModel(viewModelImpl.savedStateHandle,
          CacheRepository(viewModelImpl.appComponent.cloudFunctionsGateway.get() as
          CloudFunctionsGateway,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          LiquidSubmitUseCase(viewModelImpl.appComponent.cloudFunctionsGateway.get() as
          CloudFunctionsGateway,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          UserDispatcherHolder2(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher, 1),
          component.brazeViewModel.get() as BrazeViewModel)
      }
      // ThemePreferenceStore is read twice: from component for the view model and from
      // viewModelImpl.appComponent for AppColorSchemeHolder. They are one object only if both
      // components resolve that provider to the same instance.
      3 -> {
        AppColorSchemeViewModel(component.themePreferenceStore.get() as
          ThemePreferenceStore,
          AppColorSchemeHolder(viewModelImpl.appComponent.themePreferenceStore.get() as
          ThemePreferenceStore, 1))
      }
      // UserDeps is built here with a trailing 0 and in case 47 with a trailing 1; every other
      // argument is the same. GeoHashPortsUseCase takes user service, analytics tracker and IO
      // dispatcher here, a different argument shape from cases 31 and 50.
      4 -> {
        SmsAuthViewModel(UserDeps(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher, 0),
          viewModelImpl.createLocationRepository(),
          GeoHashPortsUseCase(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.analyticsTracker.get() as AnalyticsTracker,
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          component.sharedPreferencesHolder.get() as SharedPreferencesHolder,
          component.clipboardManager.get() as ClipboardManager,
          ViewModelComponent.createRegistrationRepository(viewModelImpl),
          component.permissionChecker.get() as PermissionChecker,
          component.eventTracker.get() as EventTracker)
      }
      5 -> {
        val bleScanRepository = component.bleScanRepository.get() as BleScanRepository
        component.permissionChecker.get() as PermissionChecker
        LuupViewModel().also {
          ComposeUtils.createState(true,
            ComposerKey.defaultPolicy)
          ComposeUtils.createIntState(-100)
          (bleScanRepository as BleScanManager).state
        }
      }
      6 -> {
        // Cases 0, 2, 6, 31 and 36 pass viewModelImpl.savedStateHandle as the first argument.
        // Those are the branches whose results depend on the view-model component's saved state.
        RideCheckViewModel(viewModelImpl.savedStateHandle,
          component.rideStartAnalytics.get() as RideStartAnalytics,
          viewModelImpl.createLocationRepository(),
          component.foregroundServiceManager.get() as ForegroundServiceManager,
          component.commonSettingsRepository.get() as CommonSettingsRepository,
          component.commonPreferencesStore.get() as CommonPreferencesStore,
          component.portApiConfigSource.get() as PortApiConfigSource,
          component.proceedJustBeforeRideController.get() as ProceedJustBeforeRideController,
          component.mediaPlayStatusReporter.get() as MediaPlayStatusReporter,
          component.resourceBoundUseCase.get() as ResourceBoundUseCase,
          ResourceHub(viewModelImpl.appComponent.portApiConfigSource.get() as
          PortApiConfigSource,
          viewModelImpl.appComponent.volumeMonitor.get() as VolumeMonitor,
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          component.prohibitionGuideRepository.get() as ProhibitionGuideRepository)
      }
      // CityDetailViewModel here and BrowserViewModel in case 27 take no constructor arguments, so
      // these branches touch neither component.
      7 -> {
        CityDetailViewModel()
      }
      // BannerSheetViewModel and case 31's LocationViewModel both read bannerMessageRepository and
      // bottomSheetStateHolder from component. Whether the two view models share state through
      // them depends on how those providers are scoped.
      8 -> {
        BannerSheetViewModel(component.eventManager.get() as EventManager,
          component.bannerMessageRepository.get() as BannerMessageRepository,
          component.bottomSheetStateHolder.get() as BottomSheetStateHolder)
      }
      9 -> {
        ContactViewModel(component.portApiConfigSource.get() as PortApiConfigSource)
      }
      // Cases 10 through 13 each pair one data source with component.snackbarScheduler. Cases 11
      // and 13 both call ViewModelComponent.createRemoteConfig, which takes viewModelImpl as a
      // parameter, unlike instance calls such as viewModelImpl.createLocationRepository used
      // elsewhere.
      10 -> {
        CalleLinAgreementViewModel(ViewModelComponent.createDeviceRepository(viewModelImpl),
            component.snackbarScheduler.get() as SnackbarScheduler)
      }
      11 -> {
        CouponViewModel(ViewModelComponent.createRemoteConfig(viewModelImpl),
          component.snackbarScheduler.get() as SnackbarScheduler,
          component.eventTracker.get() as EventTracker)
      }
      // TaggedHolder wraps Bounds with the default dispatcher here. Other branches use the same
      // class to wrap a context, another TaggedHolder, or the TB service, so its arguments are not
      // tied to one data type.
      12 -> {
        LoadCouponsViewModel(TaggedHolder(viewModelImpl.appComponent.bounds.get() as Bounds,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.snackbarScheduler.get() as SnackbarScheduler)
      }
      13 -> {
        RegisterCouponViewModel(ViewModelComponent.createRemoteConfig(viewModelImpl),
            component.snackbarScheduler.get() as SnackbarScheduler)
      }
      // createStripeRepository is called twice here, once for RepositoryDependencies and once for
      // LockDeviceUseCase; whether both get one repository depends on that method.
      // RepositoryDependencies gets the IO dispatcher and trailing 0 here. Case 35 passes the
      // default dispatcher and 2, and case 38 swaps the first two arguments and drops the integer.
      14 -> {
        CreditCardViewModel(RepositoryDependencies(viewModelImpl.createStripeRepository(),
          viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher, 0),
          LockDeviceUseCase(viewModelImpl.createStripeRepository(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          MixedTaskHolder(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.analyticsTracker.get() as AnalyticsTracker,
          viewModelImpl.appComponent.brazeUtil.get() as BrazeManager,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.snackbarScheduler.get() as SnackbarScheduler,
          component.creditCardSetupExtras.get() as CreditCardSetupExtras)
      }
      15 -> {
        component.eventLogHistoryRepository.get() as EventLogHistoryRepository
        EventLogHistoryHolder().also {
          ComposeUtils.createTextState("")
        }
      }
      16 -> {
        AppConfigViewModel(component.appConfig.get() as AppConfig)
      }
      17 -> {
        // These providers are requested, but the created holders do not take their values.
        viewModelImpl.appComponent.clipboardManager.get() as ClipboardManager
        viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher
        val locationConfig = LocationConfig(0)
        viewModelImpl.appComponent.preferenceStore.get() as PreferenceStore
        viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher
        val firebaseIdTokenUtil = FirebaseIdTokenUtil()
        viewModelImpl.appComponent.clipboardManager.get() as ClipboardManager
        // LocationConfig, FirebaseIdTokenUtil and DebugState are built fresh on each get(), so one
        // DebugSettingsViewModel never shares them with another. The Firebase auth instance
        // reaches it wrapped in a TaggedDelegate.
        DebugSettingsViewModel(locationConfig, firebaseIdTokenUtil, DebugState(0),
          component.helmetSelfieRepository.get() as HelmetSelfieRepository,
          TaggedDelegate(viewModelImpl.appComponent.firebaseAuth.get() as FirebaseAuth),
          component.commonPreferencesStore.get() as CommonPreferencesStore,
          component.commonSettingsRepository.get() as CommonSettingsRepository)
      }
      // Only component is passed in, so DebugPrefsViewModelHolder.create gets no view-model
      // component or saved state. Because there is no import for it, the name resolves from
      // package app.di2.
      18 -> {
        DebugPrefsViewModelHolder.create(component)
      }
      // RowState is built straight from component.rowStateSource and takes nothing from the
      // view-model component.
      19 -> {
        RowState(component.rowStateSource.get() as RowStateSource)
      }
      // ForceLockDeviceUseCase and LockDeviceUseCase each make their own
      // provideTbService(viewModelImpl.appComponent) call. The same factory feeds cases 28, 31 and
      // 37, so a change to what it returns reaches all of them.
      20 -> {
        DeviceLockViewModel(ForceLockDeviceUseCase(viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          LockDeviceUseCase(viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent)),
          component.endRideNavHost.get() as EndRideNavHost,
          component.rideFinishManager.get() as RideFinishManager)
      }
      // Cases 21, 23, 24 and 34 all take component.rideFinishManager and a payment API from
      // ViewModelComponent.createPaymentApi. These view models therefore share whatever instance
      // the finish-manager provider yields.
      21 -> {
        // MultiTaskHandler wraps the end-ride report client with the default dispatcher here.
        // Elsewhere it wraps a reservation repository, a functions repository, a city data source,
        // a user service or a fused location client, so tell its uses apart by their arguments.
        EndRideFeedbackViewModel(MultiTaskHandler(viewModelImpl.appComponent.endRideReportClient.get()
            as EndRideReportClient, viewModelImpl.appComponent.defaultDispatcher.get() as
            AppDispatcher), component.rideFinishManager.get() as RideFinishManager,
            ViewModelComponent.createPaymentApi(viewModelImpl))
      }
      // SurveyViewModel receives component.endRideNavHost, as do cases 20, 24, 25 and 34.
      22 -> {
        SurveyViewModel(component.functionsService.get() as FunctionsService,
          component.endRideNavHost.get() as EndRideNavHost)
      }
      23 -> {
        RideViewModel(viewModelImpl.createLocationRepository(),
          component.bleScanReportController.get() as BleScanReportController,
          component.foregroundServiceManager.get() as ForegroundServiceManager,
          component.mediaPlayStatusReporter.get() as MediaPlayStatusReporter,
          component.rideFinishManager.get() as RideFinishManager,
          ViewModelComponent.createPaymentApi(viewModelImpl))
      }
      // The LiquidSubmitUseCase nested inside NotificationHelper is built from the city repository
      // and the IO dispatcher. Because arguments are evaluated left to right, it is created before
      // the outer default dispatcher is fetched.
      24 -> {
        EvaluationViewModel(NotificationHelper(viewModelImpl.appComponent.createUserService(),
          LiquidSubmitUseCase(viewModelImpl.appComponent.cityRepository.get() as
          CityRepository,
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.endRideNavHost.get() as EndRideNavHost,
          component.snackbarScheduler.get() as SnackbarScheduler,
          component.rideFinishManager.get() as RideFinishManager,
          ViewModelComponent.createPaymentApi(viewModelImpl))
      }
      25 -> {
        FriendReferralViewModel(component.endRideNavHost.get() as EndRideNavHost)
      }
      // HelmetSelfieRepository is fetched twice: from component for the view model and from
      // viewModelImpl.appComponent for HelmetSelfieUseCase. PhotoFileDeleter is assembled only
      // from component's context holder and dispatchers, as in case 36.
      26 -> {
        HelmetSelfieViewModel(component.helmetSelfieRepository.get() as HelmetSelfieRepository,
          component.snackbarScheduler.get() as SnackbarScheduler,
          HelmetSelfieUseCase(viewModelImpl.appComponent.userDocumentRepository.get() as
          UserDocumentRepository,
          viewModelImpl.appComponent.rideUseCases.get() as RideUseCases,
          viewModelImpl.appComponent.helmetSelfieRepository.get() as HelmetSelfieRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
            PhotoFileDeleter(TaggedHolder(component.contextHolder.context.also {
              // `also` returns the context itself after checkProvidesNotNull runs. The check
              // therefore happens before TaggedHolder receives the context, and the value passed
              // on is unchanged.
              MapsLoaderHelpers.checkProvidesNotNull(it) },
            component.ioDispatcher.get() as AppDispatcher),
            component.defaultDispatcher.get() as AppDispatcher))
      }
      27 -> {
        BrowserViewModel()
      }
      // MultiRoleAdapter wraps the TB service here, the functions repository in case 41 and the
      // preference store in case 49.
      28 -> {
        LiabilityInsuranceViewModel(MultiRoleAdapter(AppComponent2.provideTbService(viewModelImpl.appComponent)),
          component.resourceProvider.get() as ResourceProvider)
      }
      29 -> {
        // `also` runs ComposeHelpers.setLogService on the new holder with the analytics tracker
        // before the holder becomes the first argument. The view model therefore receives the
        // holder only after that call has run.
        BrarobexModalBottomSheetViewModel(LogServiceHolder().also {
            ComposeHelpers.setLogService(it, viewModelImpl.appComponent.analyticsTracker.get() as
              AnalyticsTracker)
          },
          component.messageRepository2.get() as MessageRepository2,
          component.brarobexWarningPresenter.get() as BrarobexWarningPresenter,
            component.flowHolder.get() as FlowHolder)
      }
      // Two TaggedHolder layers wrap the context: the inner one pairs it with the IO dispatcher,
      // and the outer one pairs that holder with the default dispatcher. Unlike cases 26 and 36,
      // the context and dispatchers come from viewModelImpl.appComponent rather than component.
      30 -> {
        CameraViewModel(TaggedHolder(TaggedHolder(viewModelImpl.appComponent.contextHolder.context.also {
            MapsLoaderHelpers.checkProvidesNotNull(it) },
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.permissionChecker.get() as PermissionChecker,
          component.themePreferenceStore.get() as ThemePreferenceStore,
          component.resultStore.get() as ResultStore)
      }
      // LocationViewModel has the longest positional argument list in this provider. Inserting,
      // removing or reordering one entry shifts everything after it, and the compiler catches the
      // shift only where the moved types stop matching. ForceLockDeviceUseCase, LockDeviceUseCase,
      // LiquidSubmitUseCase, MultiTaskHandler and CoroutineHolder each appear here with more than
      // one argument shape, so identify each entry by its arguments rather than its name.
      31 -> {
        LocationViewModel(viewModelImpl.savedStateHandle,
          component.resourceProvider.get() as ResourceProvider,
          component.analyticsTracker.get() as AnalyticsTracker,
          ForceLockDeviceUseCase(viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          ApiService(viewModelImpl.appComponent.redisSyncRepository.get() as
          RedisSyncRepository,
          viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          run {
            // Dependencies are fetched in this order before the dispatcher.
            val portRedisRepository = viewModelImpl.appComponent.portRedisRepository.get() as
              PortRedisRepository
            val portService = viewModelImpl.createPortService()
            val portApiConfigSource = viewModelImpl.appComponent.portApiConfigSource.get() as
              PortApiConfigSource
            // Passing these inline in parameter order would create the port service first and
            // fetch the dispatcher second. The locals fetch the Redis repository first and read
            // the dispatcher only when the call's arguments are evaluated.
            GeoHashPortsUseCase(portService,
              viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher,
              portRedisRepository, portApiConfigSource)
          },
          ViewModelComponent.createBrazeRepository(viewModelImpl),
          component.readLogHolder.get() as ReadLogHolder,
          component.fatalErrorType.get() as FatalErrorType,
          component.launchMessageRepositories.get() as LaunchMessageRepositories,
          CacheRepository(viewModelImpl.appComponent.cityInfoRepository.get() as CityInfoRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          LoadPortImageUseCase(viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          viewModelImpl.createLocationRepository(),
          LockDeviceUseCase(viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent)),
          ForceLockDeviceUseCase(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.functionsConfig.get() as FunctionsConfig,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          PreferencesHolder(viewModelImpl.appComponent.locationPreferences.get() as
          LocationPreferences),
          ViewModelComponent.createSessionRepository(viewModelImpl),
          MultiTaskHandler(viewModelImpl.appComponent.reservationCreateRepository.get() as
          ReservationCreateRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          LockDeviceUseCase(viewModelImpl.appComponent.reservationCreateRepository.get() as
          ReservationCreateRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          MultiTaskHandler(viewModelImpl.appComponent.createFunctionsRepository(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          LiquidSubmitUseCase(viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent)),
          MultiTaskHandler(CityRemoteDataSource(viewModelImpl.appComponent.cityApiRepository.get() as
          CityRepository,
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          viewModelImpl.appComponent.createUserService()),
          LoadPortImageUseCase(AppComponent2.provideTbService(viewModelImpl.appComponent)),
          LocationReporter(AppComponent2.provideFusedLocationClient(viewModelImpl.appComponent),
          AppComponent2.provideTbService(viewModelImpl.appComponent),
          viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.locationHistoryRepository.get() as LocationHistoryRepository,
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          run {
            // This block uses the same ordering as the earlier run block, here for
            // GetNearByPortsUseCase: Redis repository, then port service, then config source, with
            // the dispatcher read last.
            val portRedisRepository = viewModelImpl.appComponent.portRedisRepository.get() as
              PortRedisRepository
            val portService = viewModelImpl.createPortService()
            val portApiConfigSource = viewModelImpl.appComponent.portApiConfigSource.get() as
              PortApiConfigSource
            GetNearByPortsUseCase(portService,
              viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher,
              portRedisRepository, portApiConfigSource)
          },
          TaggedDelegate(viewModelImpl.createSearchService()),
          ForceLockDeviceUseCase(viewModelImpl.appComponent.defaultDispatcher.get() as
          AppDispatcher),
          CoroutineHolder(viewModelImpl.appComponent.defaultDispatcher.get() as
          AppDispatcher, 0),
          DispatcherHolder(viewModelImpl.appComponent.defaultDispatcher.get() as
          AppDispatcher),
          component.batteryMonitor.get() as BatteryMonitor,
          component.permissionChecker.get() as PermissionChecker,
          CoroutineHolder(viewModelImpl.appComponent.defaultDispatcher.get() as
          AppDispatcher, 1), component.snackbarScheduler.get() as SnackbarScheduler,
            component.networkMonitor.get() as NetworkMonitor,
          GetUserUseCase(viewModelImpl.appComponent.portRedisRepository.get() as
          PortRedisRepository, viewModelImpl.createPortService(),
          viewModelImpl.appComponent.portApiConfigSource.get() as PortApiConfigSource,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.serverPortProvider.get() as ServerPortProvider,
          component.messageRepository.get() as MessageRepository,
          component.bleScanController.get() as BleScanController,
          component.rideMessageCache.get() as RideMessageCache,
          SearchDeviceUseCase(viewModelImpl.appComponent.deviceRepository.get() as
          DeviceRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.launchMessageController.get() as LaunchMessageController,
          component.serviceStateHolder.get() as ServiceStateHolder,
          ViewModelComponent.createRegistrationRepository(viewModelImpl),
          component.prohibitionGuideRepository.get() as ProhibitionGuideRepository,
          PreferencesHolder(viewModelImpl.appComponent.themePreferenceStore.get() as
          ThemePreferenceStore),
          component.foregroundServiceManager.get() as ForegroundServiceManager,
          component.rideStatusRepository.get() as RideStatusRepository,
          component.cityInfoRepository.get() as CityInfoRepository,
          component.portApiConfigSource.get() as PortApiConfigSource,
          PortRepository(viewModelImpl.appComponent.createUserService(),
          AppComponent2.provideTbService(viewModelImpl.appComponent),
          viewModelImpl.appComponent.portRedisRepository.get() as PortRedisRepository,
          viewModelImpl.createPortService(),
          viewModelImpl.appComponent.portApiConfigSource.get() as PortApiConfigSource,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          MixedTaskHolder(viewModelImpl.appComponent.serverPortProvider.get() as ServerPortProvider,
          viewModelImpl.appComponent.mapViewModel.get() as MapViewModel),
          LiquidSubmitUseCase(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.mediaPlayStatusReporter.get() as MediaPlayStatusReporter),
          SystemClockDriftChecker(component.analyticsTracker.get() as AnalyticsTracker,
          component.serverTimeProvider.get() as ServerTimeProvider),
          component.mapViewModel.get() as MapViewModel,
          component.bannerMessageRepository.get() as BannerMessageRepository,
          TaggedDelegate(viewModelImpl.appComponent.bannerMessageRepository.get() as
          BannerMessageRepository),
          component.bottomSheetStateHolder.get() as BottomSheetStateHolder,
          component.brarobexWarningPresenter.get() as BrarobexWarningPresenter,
          component.flowHolder.get() as FlowHolder,
          component.prohibitionGuidePresenter.get() as ProhibitionGuidePresenter,
          ViewModelComponent.createUserRepository(viewModelImpl))
      }
      // SearchDeviceUseCase wraps the Firebase data source here. Case 31 builds it from the device
      // repository and case 47 from the Stripe repository, each with the default dispatcher.
      32 -> {
        MenuViewModel(SearchDeviceUseCase(viewModelImpl.appComponent.firebaseDataSource.get() as
            FirebaseDataSource,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.portApiConfigSource.get() as PortApiConfigSource,
          component.menuTracker.get() as MenuTracker)
      }
      // CacheRepository is built over a user service here, over the cloud functions gateway in
      // case 2, the city info repository in case 31 and a port service in case 36. In all four it
      // gets the default dispatcher.
      33 -> {
        NotificationSettingsViewModel(ViewModelComponent.createBrazeRepository(viewModelImpl),
          CacheRepository(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher))
      }
      34 -> {
        FinishRideViewModel(component.rideFinishManager.get() as RideFinishManager,
          component.endRideNavHost.get() as EndRideNavHost,
          ViewModelComponent.createPaymentApi(viewModelImpl))
      }
      35 -> {
        PaymentMethodInfoViewModel(RepositoryDependencies(viewModelImpl.createStripeRepository(),
          viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher, 2),
          component.snackbarScheduler.get() as SnackbarScheduler)
      }
      // QuaroNorViewModel's PhotoFileDeleter is assembled exactly as in case 26, from component's
      // context holder, IO dispatcher and default dispatcher.
      36 -> {
        QuaroNorViewModel(viewModelImpl.savedStateHandle,
          CacheRepository(viewModelImpl.createPortService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          PhotoFileDeleter(TaggedHolder(component.contextHolder.context.also {
            MapsLoaderHelpers.checkProvidesNotNull(it) },
          component.ioDispatcher.get() as AppDispatcher), component.defaultDispatcher.get() as
          AppDispatcher), component.snackbarScheduler.get() as SnackbarScheduler)
      }
      // The TB service is paired with the default dispatcher in a TaggedHolder, while
      // TaggedDelegate wraps only the IO dispatcher. Elsewhere TaggedDelegate wraps FirebaseAuth,
      // a search service or the banner repository.
      37 -> {
        JaltaRexViewModel(TaggedHolder(AppComponent2.provideTbService(viewModelImpl.appComponent),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          TaggedDelegate(viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          component.portApiConfigSource.get() as PortApiConfigSource,
          component.baseComposeHost.get() as BaseComposeHost)
      }
      // ProfileInputViewModel reads permissionChecker, sharedPreferencesHolder and eventTracker
      // from component, the same three that SmsAuthViewModel gets in case 4.
      38 -> {
        ProfileInputViewModel(component.permissionChecker.get() as PermissionChecker,
          viewModelImpl.createLocationRepository(),
          PreferencesHolder(component.defaultDispatcher.get() as AppDispatcher),
          RepositoryDependencies(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.createStripeRepository(),
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          UserDispatcherHolder(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher,
          1), component.sharedPreferencesHolder.get() as SharedPreferencesHolder,
          component.eventTracker.get() as EventTracker)
      }
      // The repository, the presenter and the ProhibitionGuideViewModel all come from component
      // providers, so this view model receives another view model instance instead of building
      // one.
      39 -> {
        ProhibitionGuideBottomSheetViewModel(component.prohibitionGuideRepository.get() as
            ProhibitionGuideRepository, component.prohibitionGuidePresenter.get() as
            ProhibitionGuidePresenter, component.prohibitionGuideViewModel.get() as
            ProhibitionGuideViewModel)
      }
      // ReadDeviceViewModel takes a session repository and a user repository from the
      // ViewModelComponent factories, as LocationViewModel in case 31 also does. It adds an
      // InputMethodManager and EmptyRoute from component.
      40 -> {
        ReadDeviceViewModel(ViewModelComponent.createSessionRepository(viewModelImpl),
          viewModelImpl.createLocationRepository(),
          component.inputMethodManager.get() as InputMethodManager,
          component.permissionChecker.get() as PermissionChecker,
          component.emptyRoute.get() as EmptyRoute,
          ViewModelComponent.createUserRepository(viewModelImpl))
      }
      41 -> {
        ReceiptViewModel(MultiRoleAdapter(viewModelImpl.appComponent.createFunctionsRepository()),
          component.localSettingsRepository.get() as LocalSettingsRepository)
      }
      // provideAuthClient is called on AppComponent2 with component itself, whereas
      // provideTbService and provideFusedLocationClient receive viewModelImpl.appComponent.
      42 -> {
        ReferFriendViewModel(component.reviewManager.get() as ReviewManager,
          component.analyticsTracker.get() as AnalyticsTracker,
          AppComponent2.provideAuthClient(component))
      }
      // RemoteConfigViewModel here and ContactViewModel in case 9 take
      // component.portApiConfigSource as their only argument.
      43 -> {
        RemoteConfigViewModel(component.portApiConfigSource.get() as PortApiConfigSource)
      }
      // ReservationViewModel and TapGuideViewModel both receive
      // component.reservationPortEventTracker. They share one tracker whenever that provider
      // returns the same instance.
      44 -> {
        ReservationViewModel(component.reservationPortEventTracker.get() as
            ReservationPortEventTracker)
      }
      45 -> {
        TapGuideViewModel(component.reservationPortEventTracker.get() as
            ReservationPortEventTracker)
      }
      // UserDispatcherHolder2 takes a trailing 0 here and 1 in case 2, with the same user service
      // and default dispatcher. createDetailsLocationRepository is called only in this branch; the
      // others call createLocationRepository.
      46 -> {
        RideDetailsViewModel(component.resourceProvider.get() as ResourceProvider,
          UserDispatcherHolder2(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher, 0),
          ViewModelComponent.createBrazeRepository(viewModelImpl),
          viewModelImpl.createDetailsLocationRepository(),
          PreferencesHolder(viewModelImpl.appComponent.locationPreferences.get() as
          LocationPreferences))
      }
      // UserDeps ends in 1 here versus 0 in case 4. SearchDeviceUseCase takes the Stripe
      // repository with the default dispatcher.
      47 -> {
        NfcRideViewModel(component.resourceProvider.get() as ResourceProvider,
          MultiTaskHandler(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          SearchDeviceUseCase(viewModelImpl.createStripeRepository(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          UserDeps(viewModelImpl.appComponent.createUserService(),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher,
          1))
      }
      // LiquidSubmitUseCase is built here from CouponApiConfig and the default dispatcher, an
      // argument shape that differs from its uses in cases 2, 24 and 31.
      48 -> {
        ConciergeEffectsViewModel(component.snackbarScheduler.get() as
            SnackbarScheduler, viewModelImpl.createLocationRepository(),
          LiquidSubmitUseCase(viewModelImpl.appComponent.couponApiConfig.get() as
          CouponApiConfig,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.conciergeEffectsSource.get() as ConciergeEffectsSource)
      }
      // TaskHolder pairs ConfigDependencies with the default dispatcher, and MultiRoleAdapter
      // wraps the preference store. The other three arguments are component instances passed as
      // they are.
      49 -> {
        RouterViewModel(TaskHolder(viewModelImpl.appComponent.configDependencies.get() as
            ConfigDependencies, viewModelImpl.appComponent.defaultDispatcher.get() as
            AppDispatcher), component.nearbyStopsCoroutine.get() as
            NearbyStopsCoroutine, component.externalCallback.get() as ExternalCallback,
          component.sharedPreferencesHolder.get() as SharedPreferencesHolder,
          MultiRoleAdapter(viewModelImpl.appComponent.preferenceStore.get() as
          PreferenceStore))
      }
      // PlacesRepository wraps the Places client with the IO dispatcher and feeds
      // GeoHashPortsUseCase along with the stored list repository. That repository is also read
      // for NotificationHelper, each time through its own provider get().
      50 -> {
        SearchViewModel(NotificationHelper(viewModelImpl.createSearchService(),
          viewModelImpl.appComponent.storedListRepository.get() as StoredListRepository,
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          GeoHashPortsUseCase(PlacesRepository(viewModelImpl.appComponent.placesClient.get() as
          PlacesClient, viewModelImpl.appComponent.ioDispatcher.get() as
          AppDispatcher), viewModelImpl.appComponent.storedListRepository.get() as
          StoredListRepository, viewModelImpl.appComponent.defaultDispatcher.get() as
          AppDispatcher),
          MultiTaskHandler(AppComponent2.provideFusedLocationClient(viewModelImpl.appComponent),
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          component.analyticsTracker.get() as AnalyticsTracker)
      }
      51 -> {
        ThemeViewModel(component.themePreferenceStore.get() as ThemePreferenceStore)
      }
      // LockDeviceUseCase wraps a RegistrationService built from the Firebase functions wrapper,
      // the JSON holder and the IO dispatcher, then takes the default dispatcher. The service and
      // the use case thus receive different dispatchers.
      52 -> {
        SignupSurveyViewModel(LockDeviceUseCase(RegistrationService(viewModelImpl.appComponent.functions.get()
            as FirebaseFunctionsWrapper,
          viewModelImpl.appComponent.json.get() as JsonHolder,
          viewModelImpl.appComponent.ioDispatcher.get() as AppDispatcher),
          viewModelImpl.appComponent.defaultDispatcher.get() as AppDispatcher),
          component.eventTracker.get() as EventTracker)
      }
      // SubscriptionViewModel uses the same ViewModelComponent.createDeviceRepository factory as
      // cases 1 and 10.
      53 -> {
        SubscriptionViewModel(ViewModelComponent.createDeviceRepository(viewModelImpl))
      }
      // Cases 54 to 57 each call ViewModelComponent.createChatRepository separately, so whether
      // the four view models share a chat repository depends on that factory.
      54 -> {
        PreparationViewModel(ViewModelComponent.createChatRepository(viewModelImpl))
      }
      55 -> {
        DrabeMexViewModel(component.portApiConfigSource.get() as PortApiConfigSource,
          ViewModelComponent.createChatRepository(viewModelImpl))
      }
      56 -> {
        TrafficRuleCheckViewModel(ViewModelComponent.createChatRepository(viewModelImpl))
      }
      // Of the four chat-repository branches, only this one also takes
      // component.webviewTokenRepository.
      57 -> {
        TrafficRuleWebViewViewModel(component.webviewTokenRepository.get() as WebviewTokenRepository,
          ViewModelComponent.createChatRepository(viewModelImpl))
      }
      // Index 58 is the last one handled. PermissionAwareProvider takes the same component
      // resource provider and permission checker that case 31 passes to LocationViewModel. Any
      // other index, such as 59 or -1, falls to the else branch and throws AssertionError with the
      // index as its message.
      58 -> {
        PermissionAwareProvider(component.resourceProvider.get() as ResourceProvider,
          component.permissionChecker.get() as PermissionChecker)
      }
      else -> throw AssertionError(index)
    }
  }
}
