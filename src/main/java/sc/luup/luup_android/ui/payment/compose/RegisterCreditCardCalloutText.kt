/*
 * Shows the card registration prompt string in bold callout style on every screen type except
 * account registration, where nothing is drawn.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun RegisterCreditCardCalloutText(uiState: RegisterCreditCardUiState) {
    if (uiState.screenType != RegisterCreditCardUiState.ScreenType.ACCOUNT_REGISTRATION) {
        Text(text = stringResource(id = R.string.profile_ride_prepare_credit_card_registration),
             style = LuupTheme.typography.calloutBold)
    }
}
