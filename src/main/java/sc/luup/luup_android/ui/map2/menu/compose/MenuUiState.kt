/*
 * Read-only menu state for composables; @Stable promises Compose that changes to these values are
 * reported.
 */
package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.runtime.Stable

import sc.luup.luup_android.core.entity.AdditionalMenuItems
import sc.luup.luup_android.core.entity.MenuStatusItems

@Stable
interface MenuUiState {
    val topBannerUrl: String
    val menuStatusItems: MenuStatusItems
    val additionalMenuItems: AdditionalMenuItems
}
