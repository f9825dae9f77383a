/*
 * Draws the coupon code input of the registration page as a single-line outlined field that spans
 * the width. The field's text comes from the UI state, and every edit goes to the caller.
 */
package sc.luup.luup_android.ui.coupon.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.ui.coupon.compose.CouponRegistrationUiState

/**
 * The coupon code field of the registration page; each edit goes to [onCouponChange].
 */
@Composable
fun CouponRegistrationMainContent(
    uiState: CouponRegistrationUiState,
    onCouponChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize().padding(vertical = 24.dp)) {
        // A null code shows as an empty field, and the field shows only what the state holds, so
        // typed text appears only after the caller writes it back into the state.
        LuupOutlinedTextField(
            value = uiState.inputCouponCode.orEmpty(),
            onValueChange = onCouponChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = stringResource(R.string.coupon_registration_coupon_code_hint),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        )
    }
}
