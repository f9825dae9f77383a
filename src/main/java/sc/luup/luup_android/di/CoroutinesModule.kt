/*
 * Declared as an object, so Dagger calls the providers without creating a module instance. The two
 * qualifiers are required because both bindings have the type CoroutineDispatcher, which would
 * otherwise be a duplicate binding.
 */
package sc.luup.luup_android.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    /**
     * CoroutineDispatcher Default: 計算が重いタスク
     */
    @Provides
    @Singleton
    @CoroutineDispatcherDefault
    fun provideCoroutineDispatcherDefault(): CoroutineDispatcher = Dispatchers.Default

    /**
     * CoroutineDispatcher IO: ファイルI/O, ネットワーク
     */
    @Provides
    @Singleton
    @CoroutineDispatcherIo
    fun provideCoroutineDispatcherIo(): CoroutineDispatcher = Dispatchers.IO
}
