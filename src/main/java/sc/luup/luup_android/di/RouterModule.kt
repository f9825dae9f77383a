/*
 * Supplies the routing singletons and the Play in-app update manager. PageManager is built from
 * the FlavorProvider singleton, so both share one FlavorProvider. Dagger orders creation by
 * dependency, not by the order in which the methods appear.
 */
package sc.luup.luup_android.di

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sc.luup.luup_android.ui.router.page.FlavorProvider
import sc.luup.luup_android.ui.router.page.PageManager

@Module
@InstallIn(SingletonComponent::class)
class RouterModule {
    @Provides
    @Singleton
    fun providePageManager(
        flavorProvider: FlavorProvider,
    ): PageManager {
        return PageManager(flavorProvider)
    }

    @Provides
    @Singleton
    fun provideFlavorProvider(): FlavorProvider {
        return FlavorProvider()
    }

    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }
}
