/*
 * Bundles banner callbacks, each defaulting to a no-op so callers override only what they need.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.ui.port.compose.InViewLogParam

data class MapBannerActions(
    val onItemClick: (BannerMessage, Int) -> Unit = { _, _ -> },
    val onImpEventTrigger: (String, InViewLogParam) -> Unit = { _, _ -> },
)
