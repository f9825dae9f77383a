/*
 * Holds composable lambdas that draw the device search description sheet for the Lae and Ast
 * device types. Each content lambda builds a fresh MutableDeviceSearchBottomSheetUiState with only
 * deviceType set and passes a default DeviceSearchBottomSheetActions, so no real data or callbacks
 * reach the sheet. Each preview lambda hands its content lambda to a material3 Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device

internal val laeDescriptionContent: @Composable () -> Unit =
    @Composable {
        DeviceSearchDescriptionBottomSheetContent(
            modifier = Modifier,
            uiState =
                MutableDeviceSearchBottomSheetUiState().apply {
                    // deviceType is the only field set here, so every other state field keeps its
                    // default.
                    deviceType = Device.DeviceType.Lae
                },
            actions = DeviceSearchBottomSheetActions(),
        )
    }

internal val laeDescriptionPreview: @Composable () -> Unit =
    @Composable {
        // Surface gives the sheet content a themed background and content color.
        Surface(content = laeDescriptionContent)
    }

// Label of the "next" button on the description sheet
internal val nextButtonText: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(id = R.string.map2_device_search_description_button_next),
            color = LuupTheme.colorToken.onBackgroundReverse,
            style = LuupTheme.typography.bodyBold,
        )
    }

internal val astDescriptionContent: @Composable () -> Unit =
    @Composable {
        DeviceSearchDescriptionBottomSheetContent(
            modifier = Modifier,
            uiState =
                MutableDeviceSearchBottomSheetUiState().apply {
                    deviceType = Device.DeviceType.Ast
                },
            actions = DeviceSearchBottomSheetActions(),
        )
    }

/**
 * Same wrapping as laeDescriptionPreview, applied to the Ast content.
 */
internal val astDescriptionPreview: @Composable () -> Unit =
    @Composable {
        Surface(content = astDescriptionContent)
    }
