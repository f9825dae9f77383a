/*
 * Draws a trailing navigation control for the card registration screen. The class holds the UI
 * state and the callback. Its composable invoke runs inside a row scope and shows a chevron button
 * only for the DIRECT screen type.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal class RegisterCreditCardNavigationIcon(
    private val uiState: RegisterCreditCardUiState,
    private val onRedirectNextPage: () -> Unit
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // For ACCOUNT_REGISTRATION and MENU nothing is emitted, so the row stays empty.
        if (uiState.screenType == RegisterCreditCardUiState.ScreenType.DIRECT) {
            IconButton(
                onClick = onRedirectNextPage,
            ) {
                // The content description is null, so accessibility services get no label for this
                // button.
                Icon(
                    painter = rememberVectorPainter(image = Icons.Default.ChevronRight),
                    contentDescription = null
                )
            }
        }
    }
}
