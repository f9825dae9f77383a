/*
 * Exposes Android system services and the default SharedPreferences as singletons built from the
 * application context, so classes can inject them instead of looking them up from a Context.
 */
package sc.luup.luup_android.di

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AndroidFrameworkModule {

    @Provides
    @Singleton
    fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager {
        // requireNotNull turns a missing system service into an IllegalArgumentException while the
        // graph is built, so injected code never receives null. The same holds for the two
        // providers below.
        return requireNotNull(context.getSystemService<ClipboardManager>())
    }

    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager {
        return requireNotNull(context.getSystemService<ConnectivityManager>())
    }

    @Provides
    @Singleton
    fun provideInputMethodManager(@ApplicationContext context: Context): InputMethodManager {
        return requireNotNull(context.getSystemService<InputMethodManager>())
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Returns the package's default preferences file, the same one the AndroidX preference
        // screens read and write.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
