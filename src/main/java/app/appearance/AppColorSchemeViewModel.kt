package app.appearance

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.ui.appearance.AppColorScheme
import sc.luup.luup_android.ui.appearance.AppColorSchemeRepository
import sc.luup.luup_android.ui.appearance.UpdateAppColorSchemeUseCase

@HiltViewModel
class AppColorSchemeViewModel @Inject constructor(
    val appColorSchemeRepository: AppColorSchemeRepository,
    val updateAppColorSchemeUseCase: UpdateAppColorSchemeUseCase
) : ViewModel() {
    val colorSchemeStateFlow = ColorSchemeState()
    /**
     * Both names refer to the same state holder, not to a copy.
     */
    val colorSchemeState = colorSchemeStateFlow

    /** Shows [colorScheme] as chosen and keeps it, which applies it to the app. */
    fun selectColorScheme(colorScheme: AppColorScheme) {
        colorSchemeState.state.value = colorScheme
        updateAppColorSchemeUseCase(colorScheme)
    }

    class ColorSchemeState {
        val state = mutableStateOf(AppColorScheme.SYSTEM)
    }
}
