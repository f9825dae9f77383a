/*
 * Builds the payment-amount screen as a full-size box inside the safe-drawing insets, layering the
 * page content, an effect-driven dialog, an optional top snackbar and the in-app review hook. Each
 * callback is a small action object bound to the shared view model, so the view model is told
 * about a click before the outer banner or close callback or navigation runs. Page state comes
 * from viewModel.uiState and viewModel.snackbarUiState, and the dialog follows the effect State
 * passed in.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import sc.luup.luup_android.ui.common.compose.DialogContent
import sc.luup.luup_android.ui.common.compose.DialogContentEffect
import sc.luup.luup_android.ui.snackbar.compose.base.LuupSnackbarLayout

internal class PaymentAmountScreenContent(
    private val viewModel: PaymentAmountViewModel,
    private val onBannerClick: (String?) -> Unit,
    private val onCloseButtonClick: () -> Unit,
    private val navController: NavController,
    private val effect: State<DialogContentEffect>,
) {
    /**
     * An operator invoke lets an instance be called like a composable function; reading
     * effect.value during composition means a new effect recomposes the dialog.
     */
    @Composable
    operator fun invoke() {
        // Box draws later children above earlier ones, so the snackbar, placed top-centre with
        // 16dp side padding, overlays the page content.
        Box(modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
            contentAlignment = Alignment.TopStart,
            content = {
                PaymentAmountContent(
                    uiState = viewModel.uiState,
                    onBannerClick = BannerClickAction(
                        onBannerClick = onBannerClick,
                        viewModel = viewModel,
                    ),
                    onCloseButtonClick = LeavePageAndCloseAction(
                        viewModel = viewModel,
                        onCloseButtonClick = onCloseButtonClick,
                    ),
                    onFeedBackButtonClick = FeedbackNavigationAction(
                        viewModel = viewModel,
                        navController = navController,
                    ),
                )

                DialogContent(
                    effect = effect.value,
                    onErrorDialogCloseClick = LeavePageAndCloseDialogAction(
                        viewModel = viewModel,
                        onCloseButtonClick = onCloseButtonClick,
                    ),
                )

                viewModel.snackbarUiState?.let {
                    // The snackbar is composed only while snackbarUiState is non-null, so
                    // show is always true here. It is removed when that state becomes null.
                    LuupSnackbarLayout(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(horizontal = 16.dp),
                        show = true,
                        uiState = it,
                        onDismiss = SnackbarResetAction(viewModel),
                    )
                }

                ReviewManagerContent(state = viewModel.uiState)
            },
        )
    }
}
