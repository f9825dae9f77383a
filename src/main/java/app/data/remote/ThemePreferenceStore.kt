/*
 * Maps stored color-scheme strings to ThemeMode and exposes the app theme as a read-only StateFlow
 * seeded once at construction.
 */
package app.data.remote

import app.model.ThemeDark
import app.model.ThemeLight
import app.model.ThemeMode
import app.model.ThemeSystem
import app.prefs.AppColorSchemeKey
import app.prefs.PreferenceStore
import app.prefs.RidingColorSchemeKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ThemePreferenceStore(
  private val commonSharedPreferencesUtil: PreferenceStore,
) {
  private val themeState = MutableStateFlow(readThemeOrDefault())
  val themeFlow = themeState.asStateFlow()

  /**
   * Reads the riding key: an absent value gives null, while any stored value other than light or
   * dark gives ThemeSystem.
   */
  fun readThemeOrNull(): ThemeMode? =
    commonSharedPreferencesUtil
      .getValue(RidingColorSchemeKey.instance)
      ?.let { value ->
        when (value) {
          "light" -> ThemeLight
          "dark" -> ThemeDark
          else -> ThemeSystem
        }
      }

  /**
   * Reads the app key; an absent or unknown value falls back to ThemeSystem.
   */
  fun readThemeOrDefault(): ThemeMode {
    val value = commonSharedPreferencesUtil.getValue(AppColorSchemeKey.instance)
    return when (value) {
      "light" -> ThemeLight
      "dark" -> ThemeDark
      else -> ThemeSystem
    }
  }
}
