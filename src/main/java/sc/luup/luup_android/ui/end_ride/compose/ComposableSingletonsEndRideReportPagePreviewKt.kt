/*
 * Builds preview content for the end ride report page as stored composable lambdas. A content
 * lambda creates a fresh MutableEndRideReportPageUiState, sets its report categories to the full
 * or short fake list, and passes it to EndRideReportContent with a new DialogContentEffect and
 * click handlers that do nothing. A wrapper lambda places one content lambda inside a Surface
 * tinted with the theme's secondary background token. Wrappers read their content lambda as a
 * property, so it must be declared above them: object properties are set in declaration order, and
 * one read before it is set is still null.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.DialogContentEffect

// Preview content for the end ride report page: each content lambda is shown inside a Surface lambda.
internal object `ComposableSingletons$EndRideReportPagePreviewKt` {
    /**
     * The click handlers are empty, so tapping buttons in this preview changes nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val state = MutableEndRideReportPageUiState().apply {
            // The state is made inside the lambda body without remember, so each recomposition
            // starts from a new instance.
            reportCategories = fakeEndRideReportCategories
        }
        EndRideReportContent(
            state = state,
            dialogContentEffect = DialogContentEffect(),
            onBackClick = {},
            onContinueClick = {},
            onDropdownClick = {},
            onCloseClick = {},
            onTakePhotoClick = {}
        )
    }
    /**
     * Shows lambda_1, the full category list, on the secondary background.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(LuupTheme.colorToken.backgroundSecondary),
            content = lambda_1
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        val state = MutableEndRideReportPageUiState().apply {
            reportCategories = fakeEndRideReportCategoriesShort
        }
        EndRideReportContent(
            state = state,
            dialogContentEffect = DialogContentEffect(),
            onBackClick = {},
            onContinueClick = {},
            onDropdownClick = {},
            onCloseClick = {},
            onTakePhotoClick = {}
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        val state = MutableEndRideReportPageUiState().apply {
            // Short category list, shown by lambda_5.
            reportCategories = fakeEndRideReportCategoriesShort
        }
        EndRideReportContent(
            state = state,
            dialogContentEffect = DialogContentEffect(),
            onBackClick = {

            },
            onContinueClick = {

            },
            onDropdownClick = {

            },
            onCloseClick = {

            },
            onTakePhotoClick = {

            }
        )
    }
    internal val lambda_5: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(LuupTheme.colorToken.backgroundSecondary),
            content = lambda_4
        )
    }
    internal val lambda_6: @Composable () -> Unit = {
        val state = MutableEndRideReportPageUiState().apply {
            // Full category list again, shown by lambda_7.
            reportCategories = fakeEndRideReportCategories
        }
        EndRideReportContent(
            state = state,
            dialogContentEffect = DialogContentEffect(),
            onBackClick = {

            },
            onContinueClick = {

            },
            onDropdownClick = {

            },
            onCloseClick = {

            },
            onTakePhotoClick = {

            }
        )
    }
    internal val lambda_7: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.background(LuupTheme.colorToken.backgroundSecondary),
            content = lambda_6
        )
    }
}
