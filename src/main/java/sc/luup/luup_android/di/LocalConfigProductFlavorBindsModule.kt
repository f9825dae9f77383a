/*
 * Exposes PrdLocationConfig as the LocationConfig interface in the app-wide component, so
 * consumers depend only on the interface and never name this implementation.
 */
package sc.luup.luup_android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.common.PrdLocationConfig

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalConfigProductFlavorBindsModule {
    @Binds
    abstract fun bindLocationConfig(impl: PrdLocationConfig): LocationConfig
}
