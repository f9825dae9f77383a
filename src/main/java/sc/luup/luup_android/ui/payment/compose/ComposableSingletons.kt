/*
 * Holds composable lambdas as fields of objects, so each lambda is built once and reused wherever
 * its field is read. Most fields point at lambdas defined elsewhere, while two build
 * RegisterCreditCardContent from a fresh MutableRegisterCreditCardUiState and differ only in
 * screen type.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas shared by the register credit card page.
 */
object `ComposableSingletons$RegisterCreditCardPageKt` {
    internal val lambda_1: @Composable (() -> Unit) = registerCreditCardPage1

    internal val lambda_2: @Composable (() -> Unit) = registerCreditCardPage4

    internal val lambda_3: @Composable (ColumnScope.() -> Unit) = registerCreditCardPage5

    internal val lambda_4: @Composable (RowScope.() -> Unit) = registerCreditCardPage6

    internal val lambda_5: @Composable (() -> Unit) = registerCreditCardPage7

    /**
     * Renders with default state and null as the second argument, and every callback ignores its
     * input, so the screen shows but interaction has no effect.
     */
    internal val lambda_6: @Composable (() -> Unit) = {
        RegisterCreditCardContent(
            MutableRegisterCreditCardUiState(),
            null,
            { _, _ -> },
            { _, _ -> },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
        )
    }

    internal val lambda_7: @Composable (() -> Unit) = {
        val state = MutableRegisterCreditCardUiState().apply {
            // Set before the state is passed in, so the content first composes in
            // account-registration mode instead of the default screen type.
            screenType = RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION
        }
        RegisterCreditCardContent(
            state,
            null,
            { _, _ -> },
            { _, _ -> },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
        )
    }

    internal val lambda_8: @Composable (() -> Unit) = registerCreditCardPage10

    internal val lambda_9: @Composable (() -> Unit) = registerCreditCardPage11

    internal val lambda_10: @Composable (() -> Unit) = registerCreditCardPage2

    internal val lambda_11: @Composable (() -> Unit) = registerCreditCardPage3

}

object `ComposableSingletons$RegistrationPaymentMethodDialogPreviewDefaultGroupRegistrationPaymentMethodDialogPreviewKt` {
    internal val lambda_1: @Composable (() -> Unit) = {
        RegistrationPaymentMethodDialogPreview()
    }
}
