/*
 * Exposes a read-only list of banner messages, marked stable for Compose recomposition.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.BannerMessage

@Stable
interface MapBannerMessageUiState {
    val bannerMessageList: List<BannerMessage>
}
