/*
 * Creates one Facebook AppEventsLogger tied to the application context and shares it app-wide, so
 * event-logging code injects the logger instead of calling newLogger itself.
 */
package sc.luup.luup_android.di

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FacebookSdkModule {

    @Provides
    @Singleton
    fun provideAppEventsLogger(@ApplicationContext context: Context): AppEventsLogger {
        return AppEventsLogger.newLogger(context)
    }
}
