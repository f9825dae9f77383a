/*
 * Holds reusable composable lambdas as object fields, each created once when the object is
 * initialised. Four draw nothing, one draws a themed close icon, and one renders
 * PreparationContent with a fixed sample state and no-op click handlers.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.RidePreparationPageContent
import sc.luup.luup_android.core.entity.Status

@Suppress("ktlint")
public object `ComposableSingletons$PreparationPageKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
    }

    /**
     * With contentDescription set to null, accessibility services treat the icon as decorative.
     */
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
      Icon(
        painter = painterResource(R.drawable.ic_global_close),
        contentDescription = null,
        tint = LuupTheme.colorToken.onBackgroundSecondary,
      )
    }

    internal val `lambda-3`: @Composable () -> Unit = @Composable {
    }

    internal val `lambda-4`: @Composable () -> Unit = @Composable {
    }

    internal val `lambda-5`: @Composable () -> Unit = @Composable {
    }

    internal val `lambda-6`: @Composable () -> Unit = @Composable {
      // The anonymous PreparationUiState always reports MAIN_CONTENT and no error, so the main
      // layout is shown with the sample content.
      PreparationContent(
        uiState = object : PreparationUiState {
          public override val contentState: PreparationUiState.ContentState = PreparationUiState.ContentState.MAIN_CONTENT
          // The getter builds a new RidePreparationPageContent on every read, with a fixed sample
          // message and all three Status flags true.
          public override val ridePreparationPageContent: RidePreparationPageContent
            get() = RidePreparationPageContent("運転免許証を提出いただいているため、年齢確認は完了していますが、書類の再提出をお願いしています", Status(true, true, true))
          public override val showRidePreparationPageContentError: Throwable? = null
        },
        onClickWebView = {},
        onClickAgeVerification = {},
        onClickPayment = {},
        onClickLicenseVerification = {},
        onClickContact = {},
        onClickRule = {}
      )
    }
}
