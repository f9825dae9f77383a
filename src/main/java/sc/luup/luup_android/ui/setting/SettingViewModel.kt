package sc.luup.luup_android.ui.setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.ui.appearance.AppColorScheme
import sc.luup.luup_android.ui.appearance.AppColorSchemeRepository

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val appColorSchemeRepository: AppColorSchemeRepository,
) : ViewModel() {

    /** The kept colour scheme, shown on the appearance row. */
    var themeMode by mutableStateOf(AppColorScheme.SYSTEM)
        private set

    fun initThemeMode() {
        themeMode = appColorSchemeRepository.getColorScheme()
    }

    /** Reads the scheme again, e.g. after it was changed on the appearance screen. */
    fun refreshThemeMode() = initThemeMode()
}
