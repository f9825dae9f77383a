/*
 * Makes the AppsFlyer SDK injectable. getInstance returns the SDK's own shared object, so
 * @Singleton only caches that same reference.
 */
package sc.luup.luup_android.di

import com.appsflyer.AppsFlyerLib
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppsFlyerSdkModule {

    @Provides
    @Singleton
    fun provideAppsFlyerLib(): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }
}
