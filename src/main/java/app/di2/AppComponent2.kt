/*
 * Holds the application-wide object graph. The constructor-supplied modules are kept in fields,
 * and init builds 125 provider fields, each bound to this component and a distinct integer index
 * from 0 to 124. Consumers call get() on a provider and cast the result to the type they expect,
 * so whatever an index yields must match every cast made on its field, or the cast throws
 * ClassCastException at runtime. The factory methods here, and those in ViewModelComponent,
 * compose repositories and clients from these providers, and each call constructs a new object.
 */
package app.di2

import app.crash.CrashReporter
import app.map.MapEvent
import app.media.PlaceholderMediaHandler
import app.misc.MiscAdapter
import app.payment.FunctionsClient
import app.payment.UserRepository
import app.ui.color.ColorProvider
import cache.LocalCache
import com.google.android.gms.internal.location.zzbi
import com.google.firebase.auth.FirebaseAuth
import data.CacheRepository
import app.payment.FunctionsRepository
import firebase.FirebaseFunctionsWrapper
import repository.DataRepository
import scopes.ScopeModule
import services.ServiceModule
import session.SessionModule
import style.CardStyle
import worker.WorkerEntryPoint

/**
 * The eighteen constructor parameters are positional, and several share a type: three
 * ServiceModule, three ScopeModule, three MiscAdapter, three ColorProvider, two CrashReporter and
 * two PlaceholderMediaHandler. Swapping two arguments of the same type still compiles but wires
 * the wrong module into a field, so pass them by name when constructing this component.
 */
class AppComponent2(
    fused: ServiceModule,
    scopeHolder3: ScopeModule,
    sessionCache: SessionModule,
    supportContext: G9.f_2,
    miscAdapter: MiscAdapter,
    crashReporter: CrashReporter,
    placeholderHandler: PlaceholderMediaHandler,
    colorProvider2: ColorProvider,
    holder: ServiceModule,
    scopeHolder: ScopeModule,
    miscAdapter3: MiscAdapter,
    crashReporter2: CrashReporter,
    placeholderHandler2: PlaceholderMediaHandler,
    colorProvider3: ColorProvider,
    colorProvider: ColorProvider,
    holder3: ServiceModule,
    scopeHolder2: ScopeModule,
    miscAdapter2: MiscAdapter,
) : Qd.a_2,
    Td.d_2,
    Td.k_2,
    Vd.a_2,
    AppEntryPoint,
    MapEvent,
    WorkerEntryPoint {
    /**
     * Self-reference exposed as a plain JVM field, so code that reads an appComponent field from a
     * component gets this same instance without a getter.
     */
    @JvmField val appComponent: AppComponent2 = this
    /**
     * init copies the module fields from the constructor before any provider is created, so a
     * provider that reads them through its reference to this component finds them already set.
     */
    @JvmField val holder: ServiceModule
    @JvmField val sessionCache: SessionModule
    @JvmField val colorProvider: ColorProvider
    @JvmField val colorProvider2: ColorProvider
    @JvmField val scopeHolder: ScopeModule
    @JvmField val supportContext: G9.f_2
    @JvmField val miscAdapter: MiscAdapter
    @JvmField val fused: ServiceModule
    @JvmField val placeholderHandler: PlaceholderMediaHandler
    @JvmField val scopeHolder2: ScopeModule
    @JvmField val holder3: ServiceModule
    @JvmField val miscAdapter2: MiscAdapter
    @JvmField val colorProvider3: ColorProvider
    @JvmField val crashReporter: CrashReporter
    @JvmField val scopeHolder3: ScopeModule
    @JvmField val placeholderHandler2: PlaceholderMediaHandler
    @JvmField val crashReporter2: CrashReporter
    /**
     * Every provider field is typed Wd.h_2<Any>. The concrete type exists only in the casts at
     * each get() call site, so changing what an index produces has to be matched at every cast of
     * that field.
     */
    @JvmField val ioDispatcher: Wd.h_2<Any>
    @JvmField val json: Wd.h_2<Any>
    @JvmField val provider3: Wd.h_2<Any>
    @JvmField val provider4: Wd.h_2<Any>
    @JvmField val provider0: Wd.h_2<Any>
    @JvmField val defaultDispatcher: Wd.h_2<Any>
    @JvmField val provider6: Wd.h_2<Any>
    /**
     * Field names do not track the index passed in init. firebaseAuth is bound to index 8,
     * userCache to 10 and logService to 12, while provider11 is bound to 11. When tracing what a
     * field yields, look up its index in init rather than trusting the name.
     */
    @JvmField val firebaseAuth: Wd.h_2<Any>
    @JvmField val functions: Wd.h_2<Any>
    @JvmField val provider11: Wd.h_2<Any>
    @JvmField val userCache: Wd.h_2<Any>
    @JvmField val provider13: Wd.h_2<Any>
    @JvmField val provider15: Wd.h_2<Any>
    @JvmField val provider14: Wd.h_2<Any>
    @JvmField val logService: Wd.h_2<Any>
    @JvmField val provider7: Wd.h_2<Any>
    @JvmField val provider18: Wd.h_2<Any>
    @JvmField val provider17: Wd.h_2<Any>
    @JvmField val accountStore: Wd.h_2<Any>
    @JvmField val provider19: Wd.h_2<Any>
    @JvmField val provider20: Wd.h_2<Any>
    @JvmField val provider21: Wd.h_2<Any>
    @JvmField val provider22: Wd.h_2<Any>
    @JvmField val brazeUtil: Wd.h_2<Any>
    @JvmField val provider24: Wd.h_2<Any>
    @JvmField val provider25: Wd.h_2<Any>
    @JvmField val provider27: Wd.h_2<Any>
    @JvmField val provider26: Wd.h_2<Any>
    @JvmField val provider29: Wd.h_2<Any>
    @JvmField val provider28: Wd.h_2<Any>
    @JvmField val provider30: Wd.h_2<Any>
    @JvmField val provider31: Wd.h_2<Any>
    @JvmField val provider32: Wd.h_2<Any>
    @JvmField val provider33: Wd.h_2<Any>
    @JvmField val statusStore: Wd.h_2<Any>
    @JvmField val provider35: Wd.h_2<Any>
    @JvmField val provider36: Wd.h_2<Any>
    @JvmField val provider37: Wd.h_2<Any>
    @JvmField val locationStore: Wd.h_2<Any>
    @JvmField val provider39: Wd.h_2<Any>
    @JvmField val androidIdRepository: Wd.h_2<Any>
    @JvmField val provider41: Wd.h_2<Any>
    @JvmField val provider42: Wd.h_2<Any>
    @JvmField val dataCache: Wd.h_2<Any>
    @JvmField val provider45: Wd.h_2<Any>
    @JvmField val provider46: Wd.h_2<Any>
    @JvmField val provider47: Wd.h_2<Any>
    @JvmField val provider50: Wd.h_2<Any>
    @JvmField val sessionStore: Wd.h_2<Any>
    @JvmField val provider48: Wd.h_2<Any>
    @JvmField val provider43: Wd.h_2<Any>
    @JvmField val provider51: Wd.h_2<Any>
    @JvmField val provider52: Wd.h_2<Any>
    @JvmField val provider53: Wd.h_2<Any>
    @JvmField val provider55: Wd.h_2<Any>
    @JvmField val coreService: Wd.h_2<Any>
    @JvmField val provider56: Wd.h_2<Any>
    @JvmField val provider58: Wd.h_2<Any>
    @JvmField val provider57: Wd.h_2<Any>
    @JvmField val provider59: Wd.h_2<Any>
    @JvmField val provider60: Wd.h_2<Any>
    @JvmField val provider61: Wd.h_2<Any>
    @JvmField val provider62: Wd.h_2<Any>
    @JvmField val logStore: Wd.h_2<Any>
    @JvmField val stripe: Wd.h_2<Any>
    @JvmField val provider65: Wd.h_2<Any>
    @JvmField val provider66: Wd.h_2<Any>
    @JvmField val provider67: Wd.h_2<Any>
    @JvmField val provider68: Wd.h_2<Any>
    @JvmField val provider69: Wd.h_2<Any>
    @JvmField val provider71: Wd.h_2<Any>
    @JvmField val provider72: Wd.h_2<Any>
    @JvmField val provider70: Wd.h_2<Any>
    @JvmField val provider73: Wd.h_2<Any>
    @JvmField val provider74: Wd.h_2<Any>
    @JvmField val provider75: Wd.h_2<Any>
    @JvmField val provider76: Wd.h_2<Any>
    @JvmField val remoteSource: Wd.h_2<Any>
    @JvmField val provider77: Wd.h_2<Any>
    @JvmField val provider79: Wd.h_2<Any>
    @JvmField val provider82: Wd.h_2<Any>
    @JvmField val provider81: Wd.h_2<Any>
    @JvmField val provider80: Wd.h_2<Any>
    @JvmField val provider83: Wd.h_2<Any>
    @JvmField val provider84: Wd.h_2<Any>
    @JvmField val provider86: Wd.h_2<Any>
    @JvmField val provider85: Wd.h_2<Any>
    @JvmField val rideStore: Wd.h_2<Any>
    @JvmField val placeCache: Wd.h_2<Any>
    @JvmField val placeExtraCache: Wd.h_2<Any>
    @JvmField val provider91: Wd.h_2<Any>
    @JvmField val provider90: Wd.h_2<Any>
    @JvmField val provider93: Wd.h_2<Any>
    @JvmField val provider92: Wd.h_2<Any>
    @JvmField val provider94: Wd.h_2<Any>
    @JvmField val provider96: Wd.h_2<Any>
    @JvmField val provider95: Wd.h_2<Any>
    @JvmField val provider97: Wd.h_2<Any>
    @JvmField val provider98: Wd.h_2<Any>
    @JvmField val provider100: Wd.h_2<Any>
    @JvmField val provider99: Wd.h_2<Any>
    @JvmField val provider101: Wd.h_2<Any>
    @JvmField val provider102: Wd.h_2<Any>
    @JvmField val provider103: Wd.h_2<Any>
    @JvmField val provider105: Wd.h_2<Any>
    @JvmField val provider104: Wd.h_2<Any>
    @JvmField val provider107: Wd.h_2<Any>
    @JvmField val provider106: Wd.h_2<Any>
    @JvmField val provider108: Wd.h_2<Any>
    @JvmField val provider109: Wd.h_2<Any>
    @JvmField val provider110: Wd.h_2<Any>
    @JvmField val provider111: Wd.h_2<Any>
    @JvmField val provider112: Wd.h_2<Any>
    @JvmField val provider113: Wd.h_2<Any>
    @JvmField val provider114: Wd.h_2<Any>
    @JvmField val provider115: Wd.h_2<Any>
    @JvmField val provider116: Wd.h_2<Any>
    @JvmField val provider117: Wd.h_2<Any>
    @JvmField val provider119: Wd.h_2<Any>
    @JvmField val provider118: Wd.h_2<Any>
    @JvmField val provider121: Wd.h_2<Any>
    @JvmField val provider120: Wd.h_2<Any>
    @JvmField val provider122: Wd.h_2<Any>
    @JvmField val provider123: Wd.h_2<Any>
    @JvmField val provider124: Wd.h_2<Any>

    /**
     * Order matters here. The seventeen module fields are assigned first, and only then are
     * providers built with this. No get() is called inside init; the providers only capture this
     * component and an index.
     */
    init {
        this.holder = holder
        this.sessionCache = sessionCache
        this.colorProvider = colorProvider
        this.colorProvider2 = colorProvider2
        this.scopeHolder = scopeHolder
        this.supportContext = supportContext
        this.miscAdapter = miscAdapter
        this.fused = fused
        this.placeholderHandler = placeholderHandler
        this.scopeHolder2 = scopeHolder2
        this.holder3 = holder3
        this.miscAdapter2 = miscAdapter2
        this.colorProvider3 = colorProvider3
        this.crashReporter = crashReporter
        this.scopeHolder3 = scopeHolder3
        this.placeholderHandler2 = placeholderHandler2
        this.crashReporter2 = crashReporter2
        // Each CardStyle.provider call pairs this component with one index. Across init, each
        // index from 0 to 124 is used by exactly one field, so a new provider needs an index not
        // already taken.
        ioDispatcher = CardStyle.provider(this, 1)
        json = CardStyle.provider(this, 2)
        provider3 = CardStyle.provider(this, 3)
        provider4 = CardStyle.provider(this, 4)
        provider0 = CardStyle.provider(this, 0)
        defaultDispatcher = CardStyle.provider(this, 5)
        provider6 = CardStyle.provider(this, 6)
        firebaseAuth = CardStyle.provider(this, 8)
        functions = CardStyle.provider(this, 9)
        provider11 = CardStyle.provider(this, 11)
        userCache = CardStyle.provider(this, 10)
        provider13 = CardStyle.provider(this, 13)
        provider15 = CardStyle.provider(this, 15)
        provider14 = CardStyle.provider(this, 14)
        logService = CardStyle.provider(this, 12)
        provider7 = CardStyle.provider(this, 7)
        provider18 = CardStyle.provider(this, 18)
        provider17 = CardStyle.provider(this, 17)
        accountStore = CardStyle.provider(this, 16)
        provider19 = CardStyle.provider(this, 19)
        provider20 = CardStyle.provider(this, 20)
        provider21 = CardStyle.provider(this, 21)
        provider22 = CardStyle.provider(this, 22)
        brazeUtil = CardStyle.provider(this, 23)
        provider24 = CardStyle.provider(this, 24)
        // Single-check provider: the instance starts as the "uninitialized" marker
        val switchingProvider = SwitchingProvider(this, 25)
        // provider25 is the only field assembled by hand. A Wd.j_2 is created with no arguments,
        // then its b field is set, and only after that is the SwitchingProvider for index 25
        // stored in its a field.
        val singleCheck = Wd.j_2<Any>()
        singleCheck.b = Wd.j_2.c
        singleCheck.a = switchingProvider
        provider25 = singleCheck
        provider27 = CardStyle.provider(this, 27)
        provider26 = CardStyle.provider(this, 26)
        provider29 = CardStyle.provider(this, 29)
        provider28 = CardStyle.provider(this, 28)
        provider30 = CardStyle.provider(this, 30)
        provider31 = CardStyle.provider(this, 31)
        provider32 = CardStyle.provider(this, 32)
        provider33 = CardStyle.provider(this, 33)
        statusStore = CardStyle.provider(this, 34)
        provider35 = CardStyle.provider(this, 35)
        provider36 = CardStyle.provider(this, 36)
        provider37 = CardStyle.provider(this, 37)
        locationStore = CardStyle.provider(this, 38)
        provider39 = CardStyle.provider(this, 39)
        androidIdRepository = CardStyle.provider(this, 40)
        provider41 = CardStyle.provider(this, 41)
        provider42 = CardStyle.provider(this, 42)
        dataCache = CardStyle.provider(this, 44)
        provider45 = CardStyle.provider(this, 45)
        provider46 = CardStyle.provider(this, 46)
        provider47 = CardStyle.provider(this, 47)
        provider50 = CardStyle.provider(this, 50)
        sessionStore = CardStyle.provider(this, 49)
        provider48 = CardStyle.provider(this, 48)
        // Indices 43 and 51 through 74 here, and 99 and 101 through 124 further down, pass a
        // SwitchingProvider through Wd.c_2.c instead of using CardStyle.provider. Moving an index
        // from one style to the other changes which kind of object its field holds.
        provider43 = Wd.c_2.c(SwitchingProvider(this, 43))
        provider51 = Wd.c_2.c(SwitchingProvider(this, 51))
        provider52 = Wd.c_2.c(SwitchingProvider(this, 52))
        provider53 = Wd.c_2.c(SwitchingProvider(this, 53))
        provider55 = Wd.c_2.c(SwitchingProvider(this, 55))
        coreService = Wd.c_2.c(SwitchingProvider(this, 54))
        provider56 = Wd.c_2.c(SwitchingProvider(this, 56))
        provider58 = Wd.c_2.c(SwitchingProvider(this, 58))
        provider57 = Wd.c_2.c(SwitchingProvider(this, 57))
        provider59 = Wd.c_2.c(SwitchingProvider(this, 59))
        provider60 = Wd.c_2.c(SwitchingProvider(this, 60))
        provider61 = Wd.c_2.c(SwitchingProvider(this, 61))
        provider62 = Wd.c_2.c(SwitchingProvider(this, 62))
        logStore = Wd.c_2.c(SwitchingProvider(this, 63))
        stripe = Wd.c_2.c(SwitchingProvider(this, 64))
        provider65 = Wd.c_2.c(SwitchingProvider(this, 65))
        provider66 = Wd.c_2.c(SwitchingProvider(this, 66))
        provider67 = Wd.c_2.c(SwitchingProvider(this, 67))
        provider68 = Wd.c_2.c(SwitchingProvider(this, 68))
        provider69 = Wd.c_2.c(SwitchingProvider(this, 69))
        provider71 = Wd.c_2.c(SwitchingProvider(this, 71))
        provider72 = Wd.c_2.c(SwitchingProvider(this, 72))
        provider70 = Wd.c_2.c(SwitchingProvider(this, 70))
        provider73 = Wd.c_2.c(SwitchingProvider(this, 73))
        provider74 = Wd.c_2.c(SwitchingProvider(this, 74))
        // Indices 75 through 98, plus 100, go back to CardStyle.provider. Field order still
        // differs from index order; for example, remoteSource at 78 is built before provider77.
        provider75 = CardStyle.provider(this, 75)
        provider76 = CardStyle.provider(this, 76)
        remoteSource = CardStyle.provider(this, 78)
        provider77 = CardStyle.provider(this, 77)
        provider79 = CardStyle.provider(this, 79)
        provider82 = CardStyle.provider(this, 82)
        provider81 = CardStyle.provider(this, 81)
        provider80 = CardStyle.provider(this, 80)
        provider83 = CardStyle.provider(this, 83)
        provider84 = CardStyle.provider(this, 84)
        provider86 = CardStyle.provider(this, 86)
        provider85 = CardStyle.provider(this, 85)
        rideStore = CardStyle.provider(this, 87)
        placeCache = CardStyle.provider(this, 88)
        placeExtraCache = CardStyle.provider(this, 89)
        provider91 = CardStyle.provider(this, 91)
        provider90 = CardStyle.provider(this, 90)
        provider93 = CardStyle.provider(this, 93)
        provider92 = CardStyle.provider(this, 92)
        provider94 = CardStyle.provider(this, 94)
        provider96 = CardStyle.provider(this, 96)
        provider95 = CardStyle.provider(this, 95)
        provider97 = CardStyle.provider(this, 97)
        provider98 = CardStyle.provider(this, 98)
        provider100 = CardStyle.provider(this, 100)
        // Index 99 belongs to the Wd.c_2.c group even though its neighbour 100, just above, was
        // built with CardStyle.provider.
        provider99 = Wd.c_2.c(SwitchingProvider(this, 99))
        provider101 = Wd.c_2.c(SwitchingProvider(this, 101))
        provider102 = Wd.c_2.c(SwitchingProvider(this, 102))
        provider103 = Wd.c_2.c(SwitchingProvider(this, 103))
        provider105 = Wd.c_2.c(SwitchingProvider(this, 105))
        provider104 = Wd.c_2.c(SwitchingProvider(this, 104))
        provider107 = Wd.c_2.c(SwitchingProvider(this, 107))
        provider106 = Wd.c_2.c(SwitchingProvider(this, 106))
        provider108 = Wd.c_2.c(SwitchingProvider(this, 108))
        provider109 = Wd.c_2.c(SwitchingProvider(this, 109))
        provider110 = Wd.c_2.c(SwitchingProvider(this, 110))
        provider111 = Wd.c_2.c(SwitchingProvider(this, 111))
        provider112 = Wd.c_2.c(SwitchingProvider(this, 112))
        provider113 = Wd.c_2.c(SwitchingProvider(this, 113))
        provider114 = Wd.c_2.c(SwitchingProvider(this, 114))
        provider115 = Wd.c_2.c(SwitchingProvider(this, 115))
        provider116 = Wd.c_2.c(SwitchingProvider(this, 116))
        provider117 = Wd.c_2.c(SwitchingProvider(this, 117))
        provider119 = Wd.c_2.c(SwitchingProvider(this, 119))
        provider118 = Wd.c_2.c(SwitchingProvider(this, 118))
        provider121 = Wd.c_2.c(SwitchingProvider(this, 121))
        provider120 = Wd.c_2.c(SwitchingProvider(this, 120))
        provider122 = Wd.c_2.c(SwitchingProvider(this, 122))
        provider123 = Wd.c_2.c(SwitchingProvider(this, 123))
        provider124 = Wd.c_2.c(SwitchingProvider(this, 124))
    }

    /**
     * Builds a new FunctionsRepository on each call from the functions provider (index 9) and the
     * ioDispatcher provider (index 1). Nothing is cached here, so two calls yield two repository
     * objects.
     */
    fun createFunctionsRepository(): FunctionsRepository =
        FunctionsRepository(
            functions.get() as FirebaseFunctionsWrapper,
            ioDispatcher.get() as Bg.B_2,
        )

    /**
     * Returns a fresh UserRepository on each call, resolving the providers at indices 8, 9, 10 and
     * 1. ViewModelComponent calls this from createUserHandler and createUserServiceBundle, so each
     * handler and each bundle gets its own repository object.
     */
    fun createUserService(): UserRepository =
        UserRepository(
            firebaseAuth.get() as FirebaseAuth,
            functions.get() as FirebaseFunctionsWrapper,
            userCache.get() as LocalCache,
            ioDispatcher.get() as Bg.B_2,
        )

    companion object {
        @JvmStatic
        fun provideDataRepository(appComponent: AppComponent2): DataRepository {
            // The four dependencies are resolved in one order and passed in the reverse order.
            // DataRepository has several four-argument constructors, as ViewModelComponent shows.
            // The static types produced by these casts select the overload taking a dispatcher, an
            // Sg.c_2, a LocalCache and the functions wrapper.
            val functions = appComponent.functions.get() as FirebaseFunctionsWrapper
            // dataCache (index 44) is one of several providers cast to LocalCache, along with
            // userCache, placeCache and placeExtraCache. Using the wrong one compiles but hands
            // the repository a different object.
            val dataCache = appComponent.dataCache.get() as LocalCache
            val json = appComponent.json.get() as Sg.c_2
            val ioDispatcher = appComponent.ioDispatcher.get() as Bg.B_2
            return DataRepository(ioDispatcher, json, dataCache, functions)
        }

        @JvmStatic
        fun provideFusedLocationClient(appComponent: AppComponent2): zzbi {
            // Reads the a_4 member of the supportContext module kept at construction. a.a_2.x is
            // invoked on that value before the zzbi is built. A new zzbi is created on every call,
            // including each time ViewModelComponent builds a location repository.
            val context = appComponent.supportContext.a_4
            a.a_2.x(context)
            return zzbi(context)
        }

        // The inner FunctionsClient receives the ioDispatcher provider (index 1), while the
        // CacheRepository itself receives defaultDispatcher (index 5). Both are cast to Bg.B_2, so
        // exchanging them would compile unnoticed.
        @JvmStatic
        fun provideCacheRepository(appComponent: AppComponent2): CacheRepository =
            CacheRepository(
                FunctionsClient(
                    appComponent.functions.get() as FirebaseFunctionsWrapper,
                    appComponent.json.get() as Sg.c_2,
                    appComponent.ioDispatcher.get() as Bg.B_2,
                ),
                appComponent.defaultDispatcher.get() as Bg.B_2,
            )
    }
}
