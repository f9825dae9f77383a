/*
 * Provides the @ApplicationScope CoroutineScope, taken from the process lifecycle owner.
 */
package sc.luup.luup_android.di

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.di.annotation.ApplicationScope

// アプリケーション全体のScope
@Module
@InstallIn(SingletonComponent::class)
class AppDataModule {

	@Provides
	@ApplicationScope
	fun provideCoroutineScope(): CoroutineScope{
		// The process lifecycle is not destroyed while the app runs, so work launched here
		// outlives any screen. It runs on the main thread unless the caller switches context.
		return ProcessLifecycleOwner.get().lifecycleScope
	}
}
