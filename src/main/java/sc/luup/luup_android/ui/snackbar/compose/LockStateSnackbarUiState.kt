/*
 * Builds map snackbar content from a lock state. The function of maps Locked or Unlocked to an
 * anonymous DescriptionLayout whose purpose type repeats that state, each with its own string and
 * its own drawable from the app module.
 */
package sc.luup.luup_android.ui.snackbar.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object LockStateSnackbarUiState {

    /**
     * This when is used as an expression with no else branch, so the compiler requires a branch
     * for every LockState case. Adding a case stops compilation until it is mapped here.
     */
    fun of(lockState: LuupSnackPurposeType.Map2.LockState): LuupSnackbarUiState {
        return when (lockState) {
            LuupSnackPurposeType.Map2.LockState.Locked -> {
                // A fresh anonymous object is built on each call, so two results for the same
                // state are distinct instances, unlike the singleton objects used for other
                // snackbars.
                object : LuupSnackbarUiState.DescriptionLayout {
                    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.Map2.LockState.Locked
                    override val description: AdaptiveString =
                        AdaptiveString(R.string.map_locking)
                    override val icon: AdaptiveImage = AdaptiveImage(resId = R.drawable.deprecated_ic_locking)
                }
            }

            LuupSnackPurposeType.Map2.LockState.Unlocked -> {
                object : LuupSnackbarUiState.DescriptionLayout {
                    override val purposeType: LuupSnackPurposeType = LuupSnackPurposeType.Map2.LockState.Unlocked
                    override val description: AdaptiveString =
                        AdaptiveString(R.string.map_unlocking)
                    override val icon: AdaptiveImage = AdaptiveImage(resId = R.drawable.ic_unlocking)
                }
            }
        }
    }
}
