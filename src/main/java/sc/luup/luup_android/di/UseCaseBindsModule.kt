/*
 * Lets callers inject the LogoutUseCase interface while Dagger supplies LogoutUseCaseImpl, which
 * the graph must be able to construct. The binding itself adds no scope.
 */
package sc.luup.luup_android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.use_case.LogoutUseCase
import sc.luup.luup_android.use_case.LogoutUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseBindsModule {
    @Binds
    abstract fun bindLogoutUseCase(useCaseImpl: LogoutUseCaseImpl): LogoutUseCase
}
