/*
 * Lays out the reserved-state sheet as one lazy item: a title row with a close button, a body
 * message, then the start-ride and device-not-found buttons, separated by fixed spacers. Text,
 * colors and typography come from string resources and the theme, and every tap is passed on to
 * the supplied actions object.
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

@Composable
internal fun LazyItemScope.deviceSearchReservedItemContent(
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
) {
    BottomSheetTitleSection(
        modifier = Modifier
            .bottomSheetHorizontalPadding()
            .background(LuupTheme.colorToken.backgroundPrimary),
        iconButtonAlignment = Alignment.Top,
        onCloseClick = actions.onCloseBottomSheetClick,
        title = deviceSearchReservedTitleContent(uiState),
    )

    Spacer(
        modifier = Modifier.size(8.dp),
    )

    Text(
        text = stringResource(id = R.string.map2_device_search_reserved_body),
        modifier = Modifier.bottomSheetHorizontalPadding(),
        style = LuupTheme.typography.calloutRegular,
        color = LuupTheme.colorToken.onBackgroundPrimary,
    )

    Spacer(
        modifier = Modifier.size(24.dp),
    )

    // The remember block is keyed on actions, so the same wrapper lambda is kept across
    // recompositions until a different actions instance arrives. The not-found handler is passed
    // through as it is.
    StartRideAndDeviceNotFoundButtonContent(
        onStartRideButtonClick = remember(actions) {
            { actions.onStartRideButtonClick() }
        },
        onDeviceNotFoundButtonClick = actions.onDeviceNotFoundButtonClick,
    )

    Spacer(
        modifier = Modifier.size(24.dp),
    )
}
