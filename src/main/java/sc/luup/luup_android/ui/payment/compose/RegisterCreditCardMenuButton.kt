/*
 * Draws an icon button that calls onRedirectNextPage, but only on the menu screen type. The
 * button's icon content is empty.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun RegisterCreditCardMenuButton(uiState: RegisterCreditCardUiState, onRedirectNextPage: () -> Unit) {
    if (uiState.screenType == RegisterCreditCardUiState.ScreenType.MENU) {
        IconButton(onClick = onRedirectNextPage) {}
    }
}
