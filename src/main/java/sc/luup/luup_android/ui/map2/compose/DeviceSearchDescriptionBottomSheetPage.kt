/*
 * Shows an explanatory bottom sheet page for device search: a title row with a close button, a
 * cover image chosen by device type, body and caution text, and a next button. The public page
 * composable wraps the caller's actions so that each tap first submits an analytics event through
 * the view model's event manager, passing the uiState's eventParameters, and then calls the
 * caller's callback. Rendering is delegated to a stateless content composable that takes only
 * state and callbacks, so the previews can draw it without a view model. All visible content sits
 * in one keyed LazyColumn item.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * viewModel defaults to hiltViewModel(), so it is resolved from the current ViewModel store owner
 * unless a caller passes one. It is used here only for its eventManager.
 */
@Composable
fun DeviceSearchDescriptionBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
    viewModel: DeviceSearchBottomSheetViewModel = hiltViewModel(),
) {
    Surface {
        // A fresh actions object is built on each recomposition. The lambdas read
        // uiState.eventParameters when tapped, not when built, so the logged parameters are those
        // of the current uiState object at that moment.
        DeviceSearchDescriptionBottomSheetContent(
            modifier = modifier,
            uiState = uiState,
            // Log the tap event before forwarding to the caller's callback
            actions = DeviceSearchBottomSheetActions(
                onCloseBottomSheetClick = {
                    viewModel.eventManager.submitTapCloseLocationDescriptionEvent(uiState.eventParameters)
                    actions.onCloseBottomSheetClick()
                },
                onNextButtonClick = {
                    viewModel.eventManager.submitTapNextLocationDescriptionEvent(uiState.eventParameters)
                    actions.onNextButtonClick()
                },
            )
        )
    }
}

@Composable
internal fun DeviceSearchDescriptionBottomSheetContent(
    modifier: Modifier,
    uiState: DeviceSearchBottomSheetUiState,
    actions: DeviceSearchBottomSheetActions,
) {
    NoOverScrollProvider {
        // wrapContentHeight lets the sheet take only the height its content needs. The LazyColumn
        // can still scroll when the content is taller than the space it is given.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(LuupTheme.colorToken.backgroundPrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every element sits in this one item, so the page is composed as a single unit. The
            // constant key keeps that item's identity stable across recompositions.
            item(
                key = "content",
            ) {
                // The close icon is aligned to the top of the title row, so it stays level with
                // the first line when the title wraps.
                BottomSheetTitleSection(
                    modifier = Modifier
                        .bottomSheetHorizontalPadding()
                        .background(LuupTheme.colorToken.backgroundPrimary),
                    iconButtonAlignment = Alignment.Top,
                    onCloseClick = actions.onCloseBottomSheetClick,
                ) {
                    Text(
                        text = stringResource(id = R.string.map2_device_search_description_title),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                    )
                }
                Card(
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(),
                    elevation = CardDefaults.cardElevation(),
                    modifier = Modifier
                        .bottomSheetHorizontalPadding()
                        .fillMaxWidth(),
                ) {
                    // The kickboard cover is used only when isKickboard is exactly true. A null
                    // deviceType, or one whose isKickboard is false, falls through to the cycle
                    // cover. The image is marked decorative with a null contentDescription and
                    // scales to fill the card's width.
                    Image(
                        painter = painterResource(
                            id =
                                if (uiState.deviceType?.isKickboard == true) {
                                    R.drawable.ic_device_search_cover_kickboard
                                } else {
                                    R.drawable.ic_device_search_cover_cycle
                                }
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(id = R.string.map2_device_search_description_body),
                    style = LuupTheme.typography.subheadlineRegular,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    modifier = Modifier.bottomSheetHorizontalPadding(),
                )
                // This caution line differs from the body text above it by its bold style and
                // accentOrange color.
                Text(
                    text = stringResource(id = R.string.map2_device_search_description_cation),
                    style = LuupTheme.typography.subheadlineBold,
                    color = LuupTheme.colorToken.accentOrange,
                    modifier = Modifier.bottomSheetHorizontalPadding(),
                )
                Spacer(modifier = Modifier.size(24.dp))
                // onClick is the caller-supplied callback. When this content is shown through the
                // page composable, that callback is the wrapper that logs the next-tap event
                // first.
                ThrottledLuupButton(
                    modifier = Modifier
                        .bottomSheetHorizontalPadding()
                        .fillMaxWidth(),
                    colors = LuupButtonDefaults.buttonColorsPrimary(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    onClick = actions.onNextButtonClick,
                ) {
                    Text(text = stringResource(id = R.string.common_next))
                }
                Spacer(modifier = Modifier.size(24.dp))
            }
        }
    }
}

/**
 * Renders the content directly under LuupTheme with no-op actions and a Japanese locale. The
 * uiState is a MutableDeviceSearchBottomSheetUiState with deviceType set to Lae.
 */
@Preview(locale = "ja")
@Composable
fun DeviceSearchDescriptionBottomSheetContentKickboradPreview() {
    LuupTheme {
        DeviceSearchDescriptionBottomSheetContent(
            modifier = Modifier,
            uiState = MutableDeviceSearchBottomSheetUiState().apply { deviceType = Device.DeviceType.Lae },
            actions = DeviceSearchBottomSheetActions(
                onCloseBottomSheetClick = {},
                onNextButtonClick = {},
            )
        )
    }
}

/**
 * Same setup as the preview above, but with deviceType set to Ast, so the image selection can be
 * viewed for a second device type.
 */
@Preview(locale = "ja")
@Composable
fun DeviceSearchDescriptionBottomSheetContentCyclePreview() {
    LuupTheme {
        DeviceSearchDescriptionBottomSheetContent(
            modifier = Modifier,
            uiState = MutableDeviceSearchBottomSheetUiState().apply { deviceType = Device.DeviceType.Ast },
            actions = DeviceSearchBottomSheetActions(
                onCloseBottomSheetClick = {},
                onNextButtonClick = {},
            )
        )
    }
}
