/*
 * Provides one app-wide ResourceProvider built on the application context, so the singleton never
 * keeps a short-lived Activity alive.
 */
package sc.luup.luup_android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sc.luup.luup_android.common.ResourceProvider
import sc.luup.luup_android.common.ResourceProviderImpl

@Module
@InstallIn(SingletonComponent::class)
class ResourceModule {
    @Provides
    @Singleton
    fun provideResourceProvider(@ApplicationContext context: Context): ResourceProvider {
        return ResourceProviderImpl(context)
    }
}
