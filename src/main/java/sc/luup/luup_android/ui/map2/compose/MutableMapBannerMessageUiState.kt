/*
 * Keeps the banner messages as Compose snapshot state, starting empty, so assigning a new list
 * recomposes readers.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import sc.luup.luup_android.core.entity.BannerMessage

class MutableMapBannerMessageUiState : MapBannerMessageUiState {
    override var bannerMessageList by mutableStateOf(emptyList<BannerMessage>())
}
