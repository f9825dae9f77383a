/*
 * Builds objects for a view-model scope on top of an AppComponent2. It keeps the application
 * component and a SavedStateHandle, and creates 59 ViewModelSwitchingProvider fields, each holding
 * both components and an index from 0 to 58. Its member and companion factories assemble
 * repositories, handlers and service bundles by resolving shared dependencies from the application
 * component's provider fields and casting them to the expected types. Every factory constructs new
 * objects on each call, and none of the results is cached here.
 */
package app.di2

import aggregate.RepositoryFacade
import androidx.lifecycle.SavedStateHandle
import app.device.status.DeviceIdentifier
import app.payment.LogService
import app.payment.RegistrationClient
import app.prefs.BrazeManager
import cache.LocalCache
import com.stripe.android.Stripe
import core.CoreService
import domain.DeviceRegistration
import domain.ServiceBundle
import events.EventLogger
import firebase.FirebaseFunctionsWrapper
import interactor.MainInteractor
import logging.LogUploader
import places.PlaceRepository
import remote.RemoteSource
import repository.DataRepository
import stores.AccountStore
import stores.LocationStore
import stores.LogStore
import stores.RideStore
import stores.SessionStore
import stores.StatusStore
import viewmodel.AccountHandler
import viewmodel.RideHandler
import viewmodel.UserHandler

/**
 * Created per view-model scope with the application component it draws from. Every provider field
 * and every factory below reaches shared dependencies through that single appComponent reference.
 */
class ViewModelComponent(
    appComponent: AppComponent2,
    holder: ComponentHolder,
    savedStateHandle: SavedStateHandle,
) : Sd.h_2,
    Vd.a_2 {
    @JvmField val appComponent: AppComponent2
    @JvmField val savedStateHandle: SavedStateHandle
    /**
     * Here each provider field carries the index matching its name, unlike AppComponent2, where
     * names and indices diverge.
     */
    @JvmField val provider0: ViewModelSwitchingProvider<Any>
    @JvmField val provider1: ViewModelSwitchingProvider<Any>
    @JvmField val provider2: ViewModelSwitchingProvider<Any>
    @JvmField val provider3: ViewModelSwitchingProvider<Any>
    @JvmField val provider4: ViewModelSwitchingProvider<Any>
    @JvmField val provider5: ViewModelSwitchingProvider<Any>
    @JvmField val provider6: ViewModelSwitchingProvider<Any>
    @JvmField val provider7: ViewModelSwitchingProvider<Any>
    @JvmField val provider8: ViewModelSwitchingProvider<Any>
    @JvmField val provider9: ViewModelSwitchingProvider<Any>
    @JvmField val provider10: ViewModelSwitchingProvider<Any>
    @JvmField val provider11: ViewModelSwitchingProvider<Any>
    @JvmField val provider12: ViewModelSwitchingProvider<Any>
    @JvmField val provider13: ViewModelSwitchingProvider<Any>
    @JvmField val provider14: ViewModelSwitchingProvider<Any>
    @JvmField val provider15: ViewModelSwitchingProvider<Any>
    @JvmField val provider16: ViewModelSwitchingProvider<Any>
    @JvmField val provider17: ViewModelSwitchingProvider<Any>
    @JvmField val provider18: ViewModelSwitchingProvider<Any>
    @JvmField val provider19: ViewModelSwitchingProvider<Any>
    @JvmField val provider20: ViewModelSwitchingProvider<Any>
    @JvmField val provider21: ViewModelSwitchingProvider<Any>
    @JvmField val provider22: ViewModelSwitchingProvider<Any>
    @JvmField val provider23: ViewModelSwitchingProvider<Any>
    @JvmField val provider24: ViewModelSwitchingProvider<Any>
    @JvmField val provider25: ViewModelSwitchingProvider<Any>
    @JvmField val provider26: ViewModelSwitchingProvider<Any>
    @JvmField val provider27: ViewModelSwitchingProvider<Any>
    @JvmField val provider28: ViewModelSwitchingProvider<Any>
    @JvmField val provider29: ViewModelSwitchingProvider<Any>
    @JvmField val provider30: ViewModelSwitchingProvider<Any>
    @JvmField val provider31: ViewModelSwitchingProvider<Any>
    @JvmField val provider32: ViewModelSwitchingProvider<Any>
    @JvmField val provider33: ViewModelSwitchingProvider<Any>
    @JvmField val provider34: ViewModelSwitchingProvider<Any>
    @JvmField val provider35: ViewModelSwitchingProvider<Any>
    @JvmField val provider36: ViewModelSwitchingProvider<Any>
    @JvmField val provider37: ViewModelSwitchingProvider<Any>
    @JvmField val provider38: ViewModelSwitchingProvider<Any>
    @JvmField val provider39: ViewModelSwitchingProvider<Any>
    @JvmField val provider40: ViewModelSwitchingProvider<Any>
    @JvmField val provider41: ViewModelSwitchingProvider<Any>
    @JvmField val provider42: ViewModelSwitchingProvider<Any>
    @JvmField val provider43: ViewModelSwitchingProvider<Any>
    @JvmField val provider44: ViewModelSwitchingProvider<Any>
    @JvmField val provider45: ViewModelSwitchingProvider<Any>
    @JvmField val provider46: ViewModelSwitchingProvider<Any>
    @JvmField val provider47: ViewModelSwitchingProvider<Any>
    @JvmField val provider48: ViewModelSwitchingProvider<Any>
    @JvmField val provider49: ViewModelSwitchingProvider<Any>
    @JvmField val provider50: ViewModelSwitchingProvider<Any>
    @JvmField val provider51: ViewModelSwitchingProvider<Any>
    @JvmField val provider52: ViewModelSwitchingProvider<Any>
    @JvmField val provider53: ViewModelSwitchingProvider<Any>
    @JvmField val provider54: ViewModelSwitchingProvider<Any>
    @JvmField val provider55: ViewModelSwitchingProvider<Any>
    @JvmField val provider56: ViewModelSwitchingProvider<Any>
    @JvmField val provider57: ViewModelSwitchingProvider<Any>
    @JvmField val provider58: ViewModelSwitchingProvider<Any>

    /**
     * appComponent and savedStateHandle are assigned before any provider is built, so both are set
     * when a provider receives this. The providers capture this while init is still running, and
     * no get() is called here.
     */
    init {
        this.appComponent = appComponent
        this.savedStateHandle = savedStateHandle
        provider0 = ViewModelSwitchingProvider(appComponent, this, 0)
        provider1 = ViewModelSwitchingProvider(appComponent, this, 1)
        provider2 = ViewModelSwitchingProvider(appComponent, this, 2)
        provider3 = ViewModelSwitchingProvider(appComponent, this, 3)
        provider4 = ViewModelSwitchingProvider(appComponent, this, 4)
        provider5 = ViewModelSwitchingProvider(appComponent, this, 5)
        provider6 = ViewModelSwitchingProvider(appComponent, this, 6)
        provider7 = ViewModelSwitchingProvider(appComponent, this, 7)
        provider8 = ViewModelSwitchingProvider(appComponent, this, 8)
        provider9 = ViewModelSwitchingProvider(appComponent, this, 9)
        provider10 = ViewModelSwitchingProvider(appComponent, this, 10)
        provider11 = ViewModelSwitchingProvider(appComponent, this, 11)
        provider12 = ViewModelSwitchingProvider(appComponent, this, 12)
        provider13 = ViewModelSwitchingProvider(appComponent, this, 13)
        provider14 = ViewModelSwitchingProvider(appComponent, this, 14)
        provider15 = ViewModelSwitchingProvider(appComponent, this, 15)
        provider16 = ViewModelSwitchingProvider(appComponent, this, 16)
        provider17 = ViewModelSwitchingProvider(appComponent, this, 17)
        provider18 = ViewModelSwitchingProvider(appComponent, this, 18)
        provider19 = ViewModelSwitchingProvider(appComponent, this, 19)
        provider20 = ViewModelSwitchingProvider(appComponent, this, 20)
        provider21 = ViewModelSwitchingProvider(appComponent, this, 21)
        provider22 = ViewModelSwitchingProvider(appComponent, this, 22)
        provider23 = ViewModelSwitchingProvider(appComponent, this, 23)
        provider24 = ViewModelSwitchingProvider(appComponent, this, 24)
        provider25 = ViewModelSwitchingProvider(appComponent, this, 25)
        provider26 = ViewModelSwitchingProvider(appComponent, this, 26)
        provider27 = ViewModelSwitchingProvider(appComponent, this, 27)
        provider28 = ViewModelSwitchingProvider(appComponent, this, 28)
        provider29 = ViewModelSwitchingProvider(appComponent, this, 29)
        provider30 = ViewModelSwitchingProvider(appComponent, this, 30)
        provider31 = ViewModelSwitchingProvider(appComponent, this, 31)
        provider32 = ViewModelSwitchingProvider(appComponent, this, 32)
        provider33 = ViewModelSwitchingProvider(appComponent, this, 33)
        provider34 = ViewModelSwitchingProvider(appComponent, this, 34)
        provider35 = ViewModelSwitchingProvider(appComponent, this, 35)
        provider36 = ViewModelSwitchingProvider(appComponent, this, 36)
        provider37 = ViewModelSwitchingProvider(appComponent, this, 37)
        provider38 = ViewModelSwitchingProvider(appComponent, this, 38)
        provider39 = ViewModelSwitchingProvider(appComponent, this, 39)
        provider40 = ViewModelSwitchingProvider(appComponent, this, 40)
        provider41 = ViewModelSwitchingProvider(appComponent, this, 41)
        provider42 = ViewModelSwitchingProvider(appComponent, this, 42)
        provider43 = ViewModelSwitchingProvider(appComponent, this, 43)
        provider44 = ViewModelSwitchingProvider(appComponent, this, 44)
        provider45 = ViewModelSwitchingProvider(appComponent, this, 45)
        provider46 = ViewModelSwitchingProvider(appComponent, this, 46)
        provider47 = ViewModelSwitchingProvider(appComponent, this, 47)
        provider48 = ViewModelSwitchingProvider(appComponent, this, 48)
        provider49 = ViewModelSwitchingProvider(appComponent, this, 49)
        provider50 = ViewModelSwitchingProvider(appComponent, this, 50)
        provider51 = ViewModelSwitchingProvider(appComponent, this, 51)
        provider52 = ViewModelSwitchingProvider(appComponent, this, 52)
        provider53 = ViewModelSwitchingProvider(appComponent, this, 53)
        provider54 = ViewModelSwitchingProvider(appComponent, this, 54)
        provider55 = ViewModelSwitchingProvider(appComponent, this, 55)
        provider56 = ViewModelSwitchingProvider(appComponent, this, 56)
        provider57 = ViewModelSwitchingProvider(appComponent, this, 57)
        provider58 = ViewModelSwitchingProvider(appComponent, this, 58)
    }

    /**
     * Builds a new PlaceRepository first through createPlaceRepository. It then adds rideStore
     * (index 87), statusStore (index 34) and defaultDispatcher (index 5). These casts select the
     * DataRepository constructor taking a PlaceRepository, a dispatcher, a RideStore and a
     * StatusStore.
     */
    fun createRideDataRepository(): DataRepository {
        val placeRepository = createPlaceRepository()
        val appComponent = this.appComponent
        val rideStore = appComponent.rideStore.get() as RideStore
        val statusStore = appComponent.statusStore.get() as StatusStore
        val defaultDispatcher = appComponent.defaultDispatcher.get() as Bg.B_2
        return DataRepository(placeRepository, defaultDispatcher, rideStore, statusStore)
    }

    /**
     * Calls AppComponent2.provideFusedLocationClient, so each call creates a new zzbi. The
     * argument types select the DataRepository overload taking that client, a LocationStore (index
     * 38), a LogService (index 12) and the ioDispatcher (index 1).
     */
    fun createLocationDataRepository(): DataRepository {
        val appComponent = this.appComponent
        val fusedLocationClient = AppComponent2.provideFusedLocationClient(appComponent)
        val locationStore = appComponent.locationStore.get() as LocationStore
        val logService = appComponent.logService.get() as LogService
        val ioDispatcher = appComponent.ioDispatcher.get() as Bg.B_2
        return DataRepository(fusedLocationClient, locationStore, logService, ioDispatcher)
    }

    /**
     * placeCache (index 88) and placeExtraCache (index 89) are both cast to LocalCache. Because
     * they share a type, swapping them in this argument list compiles but gives PlaceRepository
     * each cache in the other's position. remoteSource comes from index 78.
     */
    fun createPlaceRepository(): PlaceRepository {
        val appComponent = this.appComponent
        return PlaceRepository(
            appComponent.remoteSource.get() as RemoteSource,
            appComponent.placeCache.get() as LocalCache,
            appComponent.placeExtraCache.get() as LocalCache,
            appComponent.ioDispatcher.get() as Bg.B_2,
        )
    }

    /**
     * Differs from the client built inside createDeviceRegistration only by its trailing integer:
     * 0 here, 1 there. Keep the two call sites distinct when editing either one.
     */
    fun createRegistrationClient(): RegistrationClient {
        val appComponent = this.appComponent
        return RegistrationClient(
            appComponent.functions.get() as FirebaseFunctionsWrapper,
            appComponent.json.get() as Sg.c_2,
            appComponent.ioDispatcher.get() as Bg.B_2,
            0,
        )
    }

    /**
     * ServiceBundle is created with no arguments and then filled through its slots. Here first
     * holds the Stripe instance (index 64), second the functions wrapper, third the Sg.c_2 from
     * json, and dispatcher the ioDispatcher. createUserServiceBundle fills the same slots with
     * other types, so whoever reads a bundle must know which factory produced it.
     */
    fun createStripeServiceBundle(): ServiceBundle {
        val appComponent = this.appComponent
        val stripe = appComponent.stripe.get() as Stripe
        val functions = appComponent.functions.get() as FirebaseFunctionsWrapper
        val json = appComponent.json.get() as Sg.c_2
        val ioDispatcher = appComponent.ioDispatcher.get() as Bg.B_2
        val bundle = ServiceBundle()
        bundle.first = stripe
        bundle.second = functions
        bundle.third = json
        bundle.dispatcher = ioDispatcher
        return bundle
    }

    companion object {
        /**
         * Wraps the accountStore provider (index 16) with a trailing literal 0, the same literal
         * that createUserHandler passes.
         */
        @JvmStatic
        fun createAccountHandler(viewModelComponent: ViewModelComponent): AccountHandler =
            AccountHandler(viewModelComponent.appComponent.accountStore.get() as AccountStore, 0)

        /**
         * Passes six arguments: coreService (index 54), sessionStore (index 49), a
         * RepositoryFacade around a new functions-based DataRepository, the ride and location
         * repositories from this component, and defaultDispatcher. Building those repositories
         * creates a new PlaceRepository and a new zzbi on every call. defaultDispatcher is
         * resolved twice, once for the facade and once for the interactor.
         */
        @JvmStatic
        fun createMainInteractor(viewModelComponent: ViewModelComponent): MainInteractor {
            val appComponent = viewModelComponent.appComponent
            return MainInteractor(
                appComponent.coreService.get() as CoreService,
                appComponent.sessionStore.get() as SessionStore,
                RepositoryFacade(
                    AppComponent2.provideDataRepository(appComponent),
                    appComponent.defaultDispatcher.get() as Bg.B_2,
                ),
                viewModelComponent.createRideDataRepository(),
                viewModelComponent.createLocationDataRepository(),
                appComponent.defaultDispatcher.get() as Bg.B_2,
            )
        }

        /**
         * Obtains a new UserRepository from AppComponent2.createUserService, so each handler has
         * its own. It also passes ioDispatcher and a trailing 0.
         */
        @JvmStatic
        fun createUserHandler(viewModelComponent: ViewModelComponent): UserHandler {
            val appComponent = viewModelComponent.appComponent
            return UserHandler(
                appComponent.createUserService(),
                appComponent.ioDispatcher.get() as Bg.B_2,
                0,
            )
        }

        /**
         * The slots hold a new UserRepository, the logService object (index 12) and the
         * BrazeManager from brazeUtil (index 23). The dispatcher slot gets defaultDispatcher
         * rather than ioDispatcher, unlike createStripeServiceBundle.
         */
        @JvmStatic
        fun createUserServiceBundle(viewModelComponent: ViewModelComponent): ServiceBundle {
            val appComponent = viewModelComponent.appComponent
            val userService = appComponent.createUserService()
            val logService = appComponent.logService.get() as LogService
            val brazeUtil = appComponent.brazeUtil.get() as BrazeManager
            val defaultDispatcher = appComponent.defaultDispatcher.get() as Bg.B_2
            val bundle = ServiceBundle()
            bundle.first = userService
            bundle.second = logService
            bundle.third = brazeUtil
            bundle.dispatcher = defaultDispatcher
            return bundle
        }

        /**
         * Builds its own RegistrationClient inline with a trailing 1 instead of calling
         * createRegistrationClient, which uses 0. DeviceRegistration is then populated through
         * three properties after its no-argument constructor, with androidIdRepository from index
         * 40, and all three are set before it is returned.
         */
        @JvmStatic
        fun createDeviceRegistration(viewModelComponent: ViewModelComponent): DeviceRegistration {
            val appComponent = viewModelComponent.appComponent
            val functions = appComponent.functions.get() as FirebaseFunctionsWrapper
            val json = appComponent.json.get() as Sg.c_2
            val ioDispatcher = appComponent.ioDispatcher.get() as Bg.B_2
            val registrationClient = RegistrationClient(functions, json, ioDispatcher, 1)
            val androidIdRepository = appComponent.androidIdRepository.get() as DeviceIdentifier
            val defaultDispatcher = appComponent.defaultDispatcher.get() as Bg.B_2
            val registration = DeviceRegistration()
            registration.registrationClient = registrationClient
            registration.androidIdRepository = androidIdRepository
            registration.defaultDispatcher = defaultDispatcher
            return registration
        }

        /**
         * Receives the functions-based DataRepository from AppComponent2.provideDataRepository and
         * a separate new PlaceRepository. A RideHandler and a MainInteractor therefore never share
         * a PlaceRepository object.
         */
        @JvmStatic
        fun createRideHandler(viewModelComponent: ViewModelComponent): RideHandler {
            val appComponent = viewModelComponent.appComponent
            return RideHandler(
                appComponent.rideStore.get() as RideStore,
                AppComponent2.provideDataRepository(appComponent),
                viewModelComponent.createPlaceRepository(),
                appComponent.statusStore.get() as StatusStore,
                appComponent.defaultDispatcher.get() as Bg.B_2,
            )
        }

        /**
         * Combines the logService (index 12) and logStore (index 63) providers with
         * defaultDispatcher, and returns a new uploader on each call.
         */
        @JvmStatic
        fun createLogUploader(viewModelComponent: ViewModelComponent): LogUploader {
            val appComponent = viewModelComponent.appComponent
            return LogUploader(
                appComponent.logService.get() as LogService,
                appComponent.logStore.get() as LogStore,
                appComponent.defaultDispatcher.get() as Bg.B_2,
            )
        }

        /**
         * Like createAccountHandler, this factory takes no dispatcher; it passes only logService
         * and brazeUtil (indices 12 and 23).
         */
        @JvmStatic
        fun createEventLogger(viewModelComponent: ViewModelComponent): EventLogger {
            val appComponent = viewModelComponent.appComponent
            return EventLogger(
                appComponent.logService.get() as LogService,
                appComponent.brazeUtil.get() as BrazeManager,
            )
        }
    }
}
