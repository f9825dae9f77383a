/*
 * Holds menu state in Compose snapshot state, so a composable that reads a property recomposes
 * when that property is reassigned.
 */
package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import sc.luup.luup_android.core.entity.AdditionalMenuItems
import sc.luup.luup_android.core.entity.MenuStatusItems

class MutableMenuUiState : MenuUiState {
    override var topBannerUrl by mutableStateOf("")
    /**
     * Defaults come from each entity's no-argument constructor.
     */
    override var menuStatusItems by mutableStateOf(MenuStatusItems())
    override var additionalMenuItems by mutableStateOf(AdditionalMenuItems())
}
