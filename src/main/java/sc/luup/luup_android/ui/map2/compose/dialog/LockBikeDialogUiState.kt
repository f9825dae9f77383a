/*
 * Maps a device category to the fixed dialog state shown when locking a vehicle. Two sample
 * composables render that state through LuupDialogLayout. A cycle yields a one-button layout with
 * a full-width header image, and a kickboard yields a two-button layout. Callers hand the result
 * to LuupDialogLayout together with four two-argument callbacks.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * Renders the cycle state; all four callbacks ignore both of their arguments, so no interaction
 * has any effect.
 */
internal val lockBikeDialogCycleSample = @Composable {
    LuupDialogLayout(
        LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.CYCLE),
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        { _, _ -> }
    )
}

/**
 * Same as the cycle sample but for the kickboard state.
 */
internal val lockBikeDialogKickboardSample = @Composable {
    LuupDialogLayout(
        LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.KICKBOARD),
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        { _, _ -> }
    )
}

/**
 * 車両をロックする際のダイアログのUI State
 */
object LockBikeDialogUiState {
    /**
     * The when is an expression without else, so adding a DeviceCategory value stops this from
     * compiling until a branch is added. Each call builds a new anonymous object.
     */
    fun of(deviceCategory: Device.DeviceType.DeviceCategory): LuupDialogUiState =
        when (deviceCategory) {
            // Sets repeatedly to false and uses the temporary-parking title and content strings
            // with a single OK button.
            Device.DeviceType.DeviceCategory.CYCLE -> object : LuupDialogUiState.OneButtonLayout.HeaderImage {
                override val repeatedly: Boolean = false
                override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.LockBike.Cycle
                override val image: AdaptiveImage =
                    AdaptiveImage(R.drawable.how_to_lock_cycle, AdaptiveImage.ImageType.FillMaxWidth)
                override val title: AdaptiveString = AdaptiveString(R.string.map_dialog_park_temporarily_title)
                override val description: AdaptiveString = AdaptiveString(R.string.map_dialog_park_temporarily_content)
                override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_ok)
            }

            // Two buttons: the lock-specific primary text, plus a cancel general button.
            Device.DeviceType.DeviceCategory.KICKBOARD -> object : LuupDialogUiState.TwoButtonLayout.Default {
                override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.LockBike.Kickboard
                override val title: AdaptiveString = AdaptiveString(R.string.map_dialog_lock_title)
                override val description: AdaptiveString = AdaptiveString(R.string.map_dialog_lock_content)
                override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.map_dialog_lock_primary_button)
                override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_cancel)
            }
        }
}
