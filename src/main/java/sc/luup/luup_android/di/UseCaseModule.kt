/*
 * Declared as an object, so Dagger calls the provider without creating a module instance.
 */
package sc.luup.luup_android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.use_case.FormatBirthdayUseCase

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {
    /**
     * Unscoped, so each injection builds a new FormatBirthdayUseCase around the dispatcher bound
     * under the default qualifier.
     */
    @Provides
    fun provideFormatBirthdayUseCase(
        @CoroutineDispatcherDefault defaultDispatcher: CoroutineDispatcher
    ) = FormatBirthdayUseCase(
        defaultDispatcher,
    )
}
