/*
 * Shows the age_proof_user_update_age16_proof_error_message string as default-styled Text; the
 * ColumnScope receiver limits it to a Column's content lambda.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

/**
 * 나이 업데이트 and 16 세미만
 */
@Composable
internal fun ColumnScope.CyraVanPageUserUpdateAge16ErrorMessage() {
    Text(
        text = stringResource(R.string.age_proof_user_update_age16_proof_error_message)
    )
}
