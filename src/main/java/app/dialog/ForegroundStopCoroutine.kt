/*
 * Cleans up after riding: asks the UI to finish its activity and clears the stored riding color
 * scheme. It then sets the live theme state to the stored theme, or to the default when none is
 * stored.
 */
package app.dialog

import app.prefs.RidingColorSchemeKey

class ForegroundStopCoroutine(
    private val owner: RideViewModel
) {

    suspend operator fun invoke() {
        owner.bufferedEvents.send(FinishActivity(true))
        val store = owner.clearForcedColorSchemeUseCase.appColorSchemeRepository
        val prefsKey = RidingColorSchemeKey.INSTANCE
        store.preferences.setValue(prefsKey, null)
        
        // Falls back to the default theme when no stored theme is available.
        val readThemeOrNull = store.readThemeOrNull()
        if (readThemeOrNull != null) {
            store.themeState.value = readThemeOrNull
        } else {
            store.themeState.value = store.readThemeOrDefault()
        }
    }
}
