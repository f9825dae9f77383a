/*
 * Renders the whole body of the cancelled search sheet inside one lazy-list item. It shows a title
 * row with a close icon, a body text, and the start-ride and not-found buttons, with fixed spacers
 * between them. All taps go straight to the supplied actions; no event is submitted here.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection

internal class DeviceSearchCancelledBottomSheetItem(
    private val actions: DeviceSearchBottomSheetActions,
    private val uiState: DeviceSearchBottomSheetUiState,
) {

    /**
     * Receives the item scope from DeviceSearchCancelledBottomSheetList, and `apply` makes it the
     * receiver for the content below.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.apply {
            // title

            BottomSheetTitleSection(
                modifier = Modifier.bottomSheetHorizontalPadding().background(color = LuupTheme.colorToken.backgroundPrimary),
                iconButtonAlignment = Alignment.Top,
                onCloseClick = actions.onCloseBottomSheetClick,
                title = DeviceSearchCancelledTitleContent(uiState = uiState),
            )

            // Spacing in dp: 8 below the title, then 24 below the body text and 24 below the
            // buttons.
            Spacer(modifier = Modifier.size(8.dp))

            // description

            Text(
                text = stringResource(id = R.string.map2_device_search_reserved_body),
                modifier = Modifier.bottomSheetHorizontalPadding(),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.calloutRegular,
            )

            Spacer(modifier = Modifier.size(24.dp))

            // action buttons

            val startRideButtonClick = remember(actions) {
                { actions.onStartRideButtonClick() }
            }

            // The not-found handler is passed through as is, while start-ride goes through the
            // remembered wrapper.
            StartRideAndDeviceNotFoundButtonContent(
                onStartRideButtonClick = startRideButtonClick,
                onDeviceNotFoundButtonClick = actions.onDeviceNotFoundButtonClick,
            )

            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}
