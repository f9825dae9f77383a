/*
 * Holds reusable composable lambdas for the subscription screen. Two of them draw a title text and
 * a close icon, both coloured with the theme's onBackgroundPrimary token. The other two render
 * SubscriptionContent as previews that differ only in token and main-frame flag. Each lambda is a
 * stored value, so the same instance is reused rather than rebuilt.
 */
package sc.luup.luup_android.ui.subscription.compose

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

object `ComposableSingletons$SubscriptionPageKt` {
    /**
     * The title reads the localized subscription_title string, so its text follows the device
     * language.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.subscription_title),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.calloutBold
        )
    }
    /**
     * The icon passes a null contentDescription, so accessibility services treat it as decorative.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DesignSystemR.drawable.ic_global_close),
            contentDescription = null,
            tint = LuupTheme.colorToken.onBackgroundPrimary
        )
    }

    // Preview content with an empty token, not shown in the main frame
    internal val lambda_3: @Composable () -> Unit = {
        SubscriptionContent(
            object : SubscriptionUiState {
                override val token: String = ""
                override val isForMainFrame: Boolean = false
                // Both previews set isLoading to false, so they show the non-loading state, and
                // the five empty lambdas after the state make every callback a no-op.
                override val isLoading: Boolean = false
            },
            {},
            {},
            {},
            {},
            {}
        )
    }

    // Preview content with a test token, shown in the main frame
    internal val lambda_4: @Composable () -> Unit = {
        SubscriptionContent(
            object : SubscriptionUiState {
                override val token: String = "test"
                override val isForMainFrame: Boolean = true
                override val isLoading: Boolean = false
            },
            {},
            {},
            {},
            {},
            {}
        )
    }
}
