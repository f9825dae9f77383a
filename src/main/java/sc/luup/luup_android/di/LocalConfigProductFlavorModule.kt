/*
 * Hands Dagger the PrdLocationConfig object itself, which the binds module then exposes as
 * LocationConfig. Because it is a Kotlin object, every injection gets the same instance even
 * without a scope.
 */
package sc.luup.luup_android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.common.PrdLocationConfig

@Module
@InstallIn(SingletonComponent::class)
class LocalConfigProductFlavorModule {
    @Provides
    fun provideLocationConfig(): PrdLocationConfig {
        return PrdLocationConfig
    }
}
