/*
 * Keeps a ThemePreferenceStore in a publicly readable property that the init block assigns exactly
 * once, whatever integer variant is passed.
 */
package app.ride

import app.data.remote.ThemePreferenceStore

class AppColorSchemeHolder(appColorSchemeRepository: ThemePreferenceStore, variant: Int) {
    val appColorSchemeRepository: ThemePreferenceStore

    init {
        // Every variant keeps the same repository
        when (variant) {
            1 -> this.appColorSchemeRepository = appColorSchemeRepository
            else -> this.appColorSchemeRepository = appColorSchemeRepository
        }
    }
}
