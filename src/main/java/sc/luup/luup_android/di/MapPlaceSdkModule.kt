package sc.luup.luup_android.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import localbackend.LocalPlacesClient

@Module
@InstallIn(SingletonComponent::class)
class MapPlaceSdkModule {
    /**
     * The application context keeps this singleton from holding an Activity.
     */
    @Provides
    @Singleton
    fun providePlacesClient(
        @ApplicationContext context: Context,
    ): PlacesClient {
        // Places is initialized only where the app has a Places API key; without one, place details
        // come from the local Places service on this machine.
        return if (Places.isInitialized()) Places.createClient(context) else LocalPlacesClient()
    }
}
