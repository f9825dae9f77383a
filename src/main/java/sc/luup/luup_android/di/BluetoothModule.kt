/*
 * Binds BluetoothProvider to BluetoothProviderImpl, which is constructed here by hand with the
 * application context rather than by Dagger, and shares one instance across the whole app.
 */
package sc.luup.luup_android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sc.luup.luup_android.common.BluetoothProvider
import sc.luup.luup_android.common.BluetoothProviderImpl

@Module
@InstallIn(SingletonComponent::class)
class BluetoothModule {

    @Provides
    @Singleton
    fun provideBluetoothProvider(@ApplicationContext context: Context): BluetoothProvider {
        return BluetoothProviderImpl(context = context)
    }
}
