/*
 * Shows a bottom sheet saying that a device was not found, with a title row, body text and a
 * full-width close button. DeviceNotFoundBottomSheetContent holds no state and gets every click
 * handler from the actions it is passed. DeviceNotFoundBottomSheetPage wraps that content in a
 * Surface and builds a new actions object. In it, the close icon and the close button each first
 * submit a tap-close-not-found event to the view model's event manager, using
 * uiState.eventParameters, and then call the caller's matching callback.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * Because every handler comes in through actions, this content can be rendered in a preview
 * without a view model.
 */
@Composable
internal fun DeviceNotFoundBottomSheetContent(
    modifier: Modifier,
    actions: DeviceSearchBottomSheetActions,
) {
    NoOverScrollProvider {
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LuupTheme.colorToken.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // All elements sit in a single item with a fixed key, so the title, body and button
            // scroll together as one block.
            item(key = "content") {
                BottomSheetTitleSection(
                    modifier = Modifier.bottomSheetHorizontalPadding().background(LuupTheme.colorToken.backgroundPrimary),
                    iconButtonAlignment = Alignment.Top,
                    onCloseClick = actions.onCloseBottomSheetClick,
                ) {
                    Text(text = stringResource(R.string.map2_device_not_found_title))
                }
                // The title has 12dp of space below it, and the button has 24dp above and below
                // it.
                Spacer(modifier = Modifier.size(12.dp))
                Text(
                    text = stringResource(R.string.map2_device_not_found_body),
                    modifier = Modifier.bottomSheetHorizontalPadding(),
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.calloutRegular,
                )
                Spacer(modifier = Modifier.size(24.dp))
                // This button uses the secondary colour set, unlike the icon in the title row, but
                // both close paths end in a callback from the same actions object.
                ThrottledLuupButton(
                    onClick = actions.onDeviceNotFoundCloseButtonClick,
                    modifier = Modifier.bottomSheetHorizontalPadding().fillMaxWidth(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    colors = LuupButtonDefaults.buttonColorsSecondary(),
                ) {
                    Text("Close")
                }
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}

@Preview(locale = "ja")
@Composable
fun DeviceNotFoundBottomSheetContentPreview() {
    // The theme supplies the colour tokens and typography that the content reads.
    LuupTheme {
        DeviceNotFoundBottomSheetContent(
            modifier = Modifier,
            actions = DeviceSearchBottomSheetActions(
                onCloseBottomSheetClick = {},
                onDeviceNotFoundCloseButtonClick = {},
            ),
        )
    }
}

/**
 * The page takes the caller's actions but never passes them straight to the content. It passes
 * wrappers that also record the close event.
 */
@Composable
fun DeviceNotFoundBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
    viewModel: DeviceSearchBottomSheetViewModel = hiltViewModel(),
) {
    Surface {
        DeviceNotFoundBottomSheetContent(
            modifier = modifier,
            actions = DeviceSearchBottomSheetActions(
                onCloseBottomSheetClick = {
                    viewModel.eventManager.submitTapCloseNotFoundEvent(uiState.eventParameters)
                    actions.onCloseBottomSheetClick()
                },
                onDeviceNotFoundCloseButtonClick = {
                    viewModel.eventManager.submitTapCloseNotFoundEvent(uiState.eventParameters)
                    actions.onDeviceNotFoundCloseButtonClick()
                }
            ),
        )
    }
}
