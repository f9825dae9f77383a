package app.appearance

import androidx.lifecycle.ViewModel
import app.data.remote.ThemePreferenceStore
import app.ride.AppColorSchemeHolder
import app.ui.ToolbarModel

class AppColorSchemeViewModel(
    val appColorSchemeRepository: ThemePreferenceStore,
    val updateAppColorSchemeUseCase: AppColorSchemeHolder
) : ViewModel() {
    val colorSchemeStateFlow = ToolbarModel(5)
    /**
     * Both names refer to the same ToolbarModel instance, not to a copy.
     */
    val colorSchemeState = colorSchemeStateFlow
}
