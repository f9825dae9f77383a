package sc.luup.luup_android.ui.appearance

import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sc.luup.luup_android.R

/**
 * The app's colour scheme as the user chose it; [value] is how it is stored, [nightMode] how
 * AppCompat applies it.
 */
enum class AppColorScheme(val value: String, val nightMode: Int, @StringRes val labelResId: Int) {
    SYSTEM("system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.appearance_system),
    LIGHT("light", AppCompatDelegate.MODE_NIGHT_NO, R.string.appearance_light),
    DARK("dark", AppCompatDelegate.MODE_NIGHT_YES, R.string.appearance_dark);

    companion object {
        // Unknown or missing values follow the system.
        fun of(value: String?): AppColorScheme = entries.firstOrNull { it.value == value } ?: SYSTEM
    }
}

/** Keeps the chosen scheme under "app_color_scheme"; [colorScheme] emits each change. */
@Singleton
class AppColorSchemeRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    private val state = MutableStateFlow(getColorScheme())
    val colorScheme: StateFlow<AppColorScheme> = state.asStateFlow()

    fun getColorScheme(): AppColorScheme =
        AppColorScheme.of(sharedPreferences.getString(KEY_APP_COLOR_SCHEME, null))

    fun setColorScheme(colorScheme: AppColorScheme) {
        sharedPreferences.edit { putString(KEY_APP_COLOR_SCHEME, colorScheme.value) }
        state.value = colorScheme
    }

    private companion object {
        const val KEY_APP_COLOR_SCHEME = "app_color_scheme"
    }
}

class UpdateAppColorSchemeUseCase @Inject constructor(
    private val appColorSchemeRepository: AppColorSchemeRepository,
) {
    operator fun invoke(colorScheme: AppColorScheme) = appColorSchemeRepository.setColorScheme(colorScheme)
}

/**
 * Applies the kept scheme to the app now and on every change; the application runs it for its
 * whole life on the main thread.
 */
class ObserveAppColorSchemeUseCase @Inject constructor(
    private val appColorSchemeRepository: AppColorSchemeRepository,
) {
    suspend fun observe() {
        appColorSchemeRepository.colorScheme.collect {
            AppCompatDelegate.setDefaultNightMode(it.nightMode)
        }
    }
}
