/*
 * Builds four reusable composable lambdas for the description snackbar layout: two pass a fixed
 * LuupSnackbarUiState.DescriptionLayout state, one without and one with an icon, to
 * DescriptionLayoutLayout, and two wrap those lambdas in a Material Surface. The wrappers read the
 * plain lambdas by field, so descriptionLayout and descriptionIconLayout must be initialized
 * before them; declaration order inside the object guarantees this, and moving a wrapper above its
 * target would hand Surface a null content.
 */
package sc.luup.luup_android.ui.snackbar.compose.base

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveImage
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.snackbar.LuupSnackPurposeType
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

object ComposableSingletonsLuupSnackbarLayoutKt {
    @JvmField
    val descriptionLayout = @Composable {
        DescriptionLayoutLayout(
            object : LuupSnackbarUiState.DescriptionLayout {
                override val purposeType: LuupSnackPurposeType =
                    LuupSnackPurposeType.Map2.LockState.Locked

                override val description: AdaptiveString =
                    AdaptiveString(R.string.map_locking)

                // The null icon is what sets this state apart from descriptionIconLayout, whose
                // purpose type and description are identical.
                override val icon: AdaptiveImage? = null
            }
        )
    }

    @JvmField
    val descriptionLayoutOnSurface = @Composable {
        // Surface gives descriptionLayout a Material background and content colour instead of drawing on
        // nothing.
        Surface(
            content = descriptionLayout
        )
    }

    @JvmField
    val descriptionIconLayout = @Composable {
        DescriptionLayoutLayout(
            object : LuupSnackbarUiState.DescriptionLayout {
                override val purposeType: LuupSnackPurposeType =
                    LuupSnackPurposeType.Map2.LockState.Locked

                override val description: AdaptiveString =
                    AdaptiveString(R.string.map_locking)

                // Same state as descriptionLayout plus an icon, so both variants can be compared side by
                // side.
                override val icon: AdaptiveImage =
                    AdaptiveImage(R.drawable.deprecated_ic_locking)
            }
        )
    }

    @JvmField
    val descriptionIconLayoutOnSurface = @Composable {
        // This is the same Surface wrapping as descriptionLayoutOnSurface, applied to the icon
        // variant.
        Surface(
            content = descriptionIconLayout
        )
    }
}
