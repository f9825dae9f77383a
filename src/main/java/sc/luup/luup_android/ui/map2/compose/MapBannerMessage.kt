/*
 * Renders a horizontally scrolling row of banner messages and reports taps and impressions back to
 * the caller. MapBannerMessage draws nothing for an empty list. It sizes the row to its content
 * for one banner and to the full width for more. It wraps each item with setInViewLog keyed by its
 * list index. One remembered visibility map, shared by every item, backs that tracking. The
 * preview renders two sample banners inside LuupTheme.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.ui.port.compose.InViewLogParam
import sc.luup.luup_android.ui.port.compose.InViewLogVisibilityCondition
import sc.luup.luup_android.ui.port.compose.setInViewLog

@Composable
fun MapBannerMessage(
    modifier: Modifier = Modifier,
    uiState: MapBannerMessageUiState,
    onItemClick: (item: BannerMessage, index: Int) -> Unit,
    onImpEventTrigger: (promotionThemeId: String, inViewLogParam: InViewLogParam) -> Unit,
) {
    // Returning before remember means the row and its visibility map are only created while there
    // is at least one banner.
    if (uiState.bannerMessageList.isEmpty()) return

    // Survives recomposition and is shared by every item's setInViewLog, keyed by list index, so
    // each banner's visibility is tracked separately.
    val inViewMap = remember { mutableStateMapOf<Int, Boolean>() }

    // A lone banner keeps its own width instead of being stretched, while two or more fill the
    // width so the row can scroll.
    val lazyRowModifier = when {
        uiState.bannerMessageList.size == 1 -> {
            modifier
                .wrapContentSize()
        }

        else -> {
            modifier
                .fillMaxWidth()
        }
    }

    LazyRow(
        modifier = lazyRowModifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        itemsIndexed(
            items = uiState.bannerMessageList,
        ) { index, item ->
            MapBannerMessageItem(
                modifier = Modifier
                    .setInViewLog(
                        logParam = InViewLogParam(index = index),
                        logTriggerCondition = InViewLogVisibilityCondition.MoreThan(percentage = 0.7f),
                        inViewMapState = inViewMap,
                    ) {
                        // The banner id is passed as promotionThemeId, with a new InViewLogParam
                        // holding the same index as the one given to setInViewLog.
                        onImpEventTrigger(
                            item.id,
                            InViewLogParam(index = index),
                        )
                    },
                bannerMessage = item,
                onItemClick = { onItemClick(item, index) },
            )
        }
    }
}

@Preview(
    locale = "ja",
)
@Composable
private fun MapBannerMessagePreview() {
    // Two entries make the preview take the full-width, multi-item branch.
    val getDummyItems: () -> List<BannerMessage> = {
        buildList {
            add(
                BannerMessage(
                    id = "ndGWpboXpCMtnKhl",
                    image = "https://banner-assets.example/images/message/banner/permanent/driver_licence.png?v=1",
                    link = "app.stg://app-link.example/ride_preparation",
                ),
            )
            add(
                BannerMessage(
                    id = "ndGWpboXpCMtnKhl",
                    image = "https://banner-assets.example/images/message/banner/permanent/driver_licence.png?v=1",
                    link = "app.stg://app-link.example/ride_preparation",
                ),
            )
        }
    }
    LuupTheme {
        Surface {
            MapBannerMessage(
                uiState = object : MapBannerMessageUiState {
                    override val bannerMessageList: List<BannerMessage> = getDummyItems()
                },
                onItemClick = { _, _ -> },
                onImpEventTrigger = { _, _ -> },
            )
        }
    }
}
