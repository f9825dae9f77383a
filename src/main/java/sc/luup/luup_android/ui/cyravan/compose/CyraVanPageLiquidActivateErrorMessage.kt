/*
 * Shows the age_proof_liquid_activate_error_message string as plain Text; being a ColumnScope
 * extension, it can only be called from inside a Column.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

/**
 * 라이쿠드 활성화 에러.
 */
@Composable
internal fun ColumnScope.CyraVanPageLiquidActivateErrorMessage() {
    Text(
        text = stringResource(R.string.age_proof_liquid_activate_error_message)
    )
}
