/*
 * Renders the scrollable list body of the nearby-port bottom sheet from three inputs: a UI state,
 * the searched place and a holder of actions. A fixed header item shows the place name, and the
 * place address with a map link. After it come one row per nearby port, or an empty message, and
 * then some bottom padding. Taps are passed on to the actions and are not handled here.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.search.SearchPlace

/**
 * All inputs come in through the constructor, so invoke() takes no parameters, and a new instance
 * is needed whenever any input changes.
 */
internal class NearByPortBottomSheetListContent(
    private val uiState: NearByPortBottomSheetPageUiState,
    private val searchPlace: SearchPlace?,
    private val actions: NearByPortBottomSheetActions,
) {

    @Composable
    operator fun invoke() {
        // The scroll position survives recomposition of this call. It resets if the composable
        // leaves composition and comes back.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .background(LuupTheme.colorToken.backgroundPrimary)
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 24.dp
                ),
            state = state
        ) {

            item(key = "topContent") {
                Spacer(modifier = Modifier.height(26.dp))

                // A null search place shows empty strings for the name and address instead of
                // hiding the header, so the layout stays the same while the place is unknown.
                PinPlacePrimaryText(searchPlace?.name ?: "")

                Spacer(modifier = Modifier.size(8.dp))

                Row(
                    modifier = Modifier.wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // weight(1f, fill = false) lets a long address shrink and wrap so the icon
                    // stays on screen. A short address takes only its own width and keeps the icon
                    // right beside it.
                    PinPlaceSecondaryText(
                        text = searchPlace?.address ?: "",
                        modifier = Modifier
                            .clickable { actions.onMapLinkClick() }
                            .weight(1f, fill = false)
                            .wrapContentWidth(),
                    )

                    /** 지도 아이콘 */
                    Spacer(modifier = Modifier.size(4.dp))
                    // The icon and the address text run the same map-link action, which gives two
                    // tap targets.
                    Image(
                        painter = painterResource(id = R.drawable.ic_global_external_link),
                        contentDescription = "icon",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { actions.onMapLinkClick() },
                        colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundTertiary)
                    )
                }

                Spacer(modifier = Modifier.size(34.dp))

                NearByPortsText()

                Spacer(modifier = Modifier.size(15.dp))
            }

            // A null list adds no items, not even the empty message, so only the header and bottom
            // spacer show. An empty list shows EmptyText instead.
            uiState.nearByPortList?.also {
                if (it.isEmpty()) {
                    item(key = "emptyContent") {
                        EmptyText()
                    }
                } else {
                    // Port rows have no key, so their identity follows position. Each row's 24 dp
                    // gap sits inside the item, so a gap also follows the last port, before the 40
                    // dp spacer.
                    items(it.size) { position ->
                        NearByPortItemContent(
                            searchPlace = searchPlace,
                            port = it[position],
                            onClickNearByPort = actions.onPortLinkClick
                        )

                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }

            // Fixed keys on the header, empty and spacer items keep their identity stable while
            // the port list changes.
            item(key = "spacer") {
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}
