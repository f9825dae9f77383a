package sc.luup.luup_android.di

import com.google.firebase.FirebaseApp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sc.luup.luup_android.coroutine.AppConfigApi
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    @Singleton
    fun provideAppConfigApiService(
        @JsonCoerceInputValuesTrue json: Json
    ): AppConfigApi {
        // The region is fixed and the project ID comes from the default FirebaseApp. FirebaseApp
        // must be initialized before the first injection, or getInstance throws. The
        // "functions.origin" system property points the calls at another server (a local one).
        val baseUrl = System.getProperty("functions.origin")
            ?: "https://asia-northeast1-${FirebaseApp.getInstance().options.projectId}.cloudfunctions.net"
        // Responses are decoded with the qualified Json instance, marked as application/json.
        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                json.asConverterFactory(
                    "application/json".toMediaType()
                )
            )
            .build()
            .create(AppConfigApi::class.java)
    }
}
