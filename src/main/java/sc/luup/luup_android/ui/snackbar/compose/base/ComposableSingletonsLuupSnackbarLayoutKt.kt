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
    val lambda_1 = @Composable {
        DescriptionLayoutLayout(
            object : LuupSnackbarUiState.DescriptionLayout {
                // The state is fixed: Locked purpose and the locking text, so every rendering of
                // this sample looks the same.
                override val purposeType: LuupSnackPurposeType =
                    LuupSnackPurposeType.Map2.LockState.Locked

                override val description: AdaptiveString =
                    AdaptiveString(R.string.map_locking)

                // A null icon makes this the description-only variant of the layout.
                override val icon: AdaptiveImage? = null
            }
        )
    }

    @JvmField
    val lambda_2 = @Composable {
        // Surface gives lambda_1 a Material background and content colour instead of drawing on
        // nothing.
        Surface(
            content = lambda_1
        )
    }

    @JvmField
    val lambda_3 = @Composable {
        DescriptionLayoutLayout(
            object : LuupSnackbarUiState.DescriptionLayout {
                override val purposeType: LuupSnackPurposeType =
                    LuupSnackPurposeType.Map2.LockState.Locked

                override val description: AdaptiveString =
                    AdaptiveString(R.string.map_locking)

                // Same state as lambda_1 plus an icon, so both variants can be compared side by
                // side.
                override val icon: AdaptiveImage =
                    AdaptiveImage(R.drawable.deprecated_ic_locking)
            }
        )
    }

    @JvmField
    val lambda_4 = @Composable {
        Surface(
            content = lambda_3
        )
    }
}
