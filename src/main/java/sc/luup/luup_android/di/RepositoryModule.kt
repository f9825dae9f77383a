/*
 * Builds the app-wide repository implementations from Firebase Functions, a cities Firestore
 * collection, the config API, a shared Json parser and the IO dispatcher. Each provider is scoped
 * to the singleton component, so every consumer of a repository shares one instance for the life
 * of the process. Qualifier annotations pick which Json, dispatcher and collection binding is
 * passed in. A missing or mismatched qualifier fails the Dagger build rather than failing at run
 * time.
 */
package sc.luup.luup_android.di

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.functions.FirebaseFunctions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.coroutine.AppConfigApi
import sc.luup.luup_android.data.repository.AppProcessStateRepository
import sc.luup.luup_android.data.repository.CityRepository
import sc.luup.luup_android.data.repository.CouponRepository
import sc.luup.luup_android.data.repository.EndRideReportRepository
import sc.luup.luup_android.data.repository.LiquidRepository
import sc.luup.luup_android.data.repository.MenuRepository
import sc.luup.luup_android.data.repository.TokenRepository
import sc.luup.luup_android.data.repositoryimpl.AppProcessStateRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.CityRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.CouponRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.EndRideReportRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.LiquidRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.MenuRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.TokenRepositoryImpl
import sc.luup.luup_android.di.annotation.CollectionReferenceCities
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.repository.AppConfigRepository
import sc.luup.luup_android.repository.AppConfigRepositoryDevImpl
import sc.luup.luup_android.repository.AppConfigRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * Dagger resolves all three parameters before the call. LocationConfig is therefore built even
     * in a product build, where only the development implementation uses it.
     */
    @Provides
    @Singleton
    fun provideAppConfigRepository(
        appConfigApi: AppConfigApi,
        localeConfig: LocationConfig,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): AppConfigRepository {
        // The choice is made once, at first injection. A product build gets the implementation
        // backed by the config API alone. Any other build gets the development implementation,
        // which also reads the location config.
        return if (Constants.isProductBuild()) AppConfigRepositoryImpl(
            appConfigApi,
            ioDispatcher,
        ) else AppConfigRepositoryDevImpl(
            appConfigApi, localeConfig, ioDispatcher
        )
    }

    /**
     * Takes no dependencies. As a singleton, any process state it records is seen by every class
     * that injects it.
     */
    @Provides
    @Singleton
    fun provideAppProcessStateRepository(): AppProcessStateRepository =
        AppProcessStateRepositoryImpl()

    /**
     * The qualifier must match the one on the provider of the cities collection, or the Dagger
     * build fails.
     */
    @Provides
    @Singleton
    fun provideCityRepository(
        @CollectionReferenceCities cities: CollectionReference,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): CityRepository {
        return CityRepositoryImpl(
            cities,
            ioDispatcher,
        )
    }

    @Provides
    @Singleton
    fun provideCouponRepository(
        functions: FirebaseFunctions,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): CouponRepository {
        return CouponRepositoryImpl(
            functions,
            ioDispatcher,
        )
    }

    /**
     * The method name differs from the type it returns. Dagger matches providers only by return
     * type and qualifiers, so renaming the method changes nothing for injection.
     */
    @Provides
    @Singleton
    fun provideEndReportRepository(
        functions: FirebaseFunctions,
        @JsonCoerceInputValuesTrue json: Json,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): EndRideReportRepository {
        return EndRideReportRepositoryImpl(
            functions,
            json,
            ioDispatcher,
        )
    }

    @Provides
    @Singleton
    fun provideLiquidRepository(
        functions: FirebaseFunctions,
        @JsonCoerceInputValuesTrue json: Json,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): LiquidRepository {
        return LiquidRepositoryImpl(
            functions,
            json,
            ioDispatcher,
        )
    }

    @Provides
    @Singleton
    fun provideMenuRepository(
        functions: FirebaseFunctions,
        @JsonCoerceInputValuesTrue json: Json,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): MenuRepository {
        return MenuRepositoryImpl(
            functions,
            json,
            ioDispatcher,
        )
    }

    /**
     * Unlike the end-ride, liquid and menu repositories, the coupon and token repositories take no
     * Json instance; those three receive the coerce-input-values parser.
     */
    @Provides
    @Singleton
    fun provideTokenRepository(
        functions: FirebaseFunctions,
        @CoroutineDispatcherIo ioDispatcher: CoroutineDispatcher
    ): TokenRepository {
        return TokenRepositoryImpl(
            functions,
            ioDispatcher,
        )
    }
}
