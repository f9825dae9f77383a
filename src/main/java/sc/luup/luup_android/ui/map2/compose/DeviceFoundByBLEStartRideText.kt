/*
 * Shows the localized start-ride label in bold body text, using the reverse on-background colour.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * The function extends RowScope, so it can only be called inside a Row's content lambda.
 */
@Composable
fun RowScope.DeviceFoundByBLEStartRideText() = Text(
    text = stringResource(R.string.map2_device_found_BLE_start_ride),
    color = LuupTheme.colorToken.onBackgroundReverse,
    style = LuupTheme.typography.bodyBold
)
