/*
 * Sets up the state for a one-button dialog whose title, message and close label come from the
 * out-of-business-hours ride-finish string resources. It also adds a Japanese-locale preview that
 * renders that state through LuupDialog under LuupTheme. Every property has a default, so the
 * no-argument constructor yields the standard dialog.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.android.showkase.annotation.ShowkaseComposable
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialog
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Implements the Default variant of the one-button layout; as a data class, two instances with the
 * same texts compare equal.
 */
data class OutOfOperatingHoursDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.OutOfOperatingHours,
    override val title: AdaptiveString = AdaptiveString(R.string.map_ride_finish_outside_business_hours_title),
    override val description: AdaptiveString = AdaptiveString(R.string.map_ride_finish_outside_business_hours_message),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close)
) : LuupDialogUiState.OneButtonLayout.Default

@ShowkaseComposable
@Preview(locale = "ja")
@Composable
fun OutOfOperatingHoursDialogPreview() {
    // Wraps the dialog in LuupTheme so the preview renders under the app theme rather than plain
    // defaults.
    LuupTheme {
        // Uses a default-constructed state, so the preview shows exactly the texts declared above.
        LuupDialog(
            uiState = OutOfOperatingHoursDialogUiState(),
        )
    }
}
