/*
 * Renders the age_proof_liquid_common_error_message string in a default-styled Text; the
 * ColumnScope receiver limits calls to a Column's content.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

/**
 * 라이쿠드 인증 에러 영역
 */
@Composable
internal fun ColumnScope.CyraVanPageLiquidCommonErrorMessage() {
    Text(
        text = stringResource(R.string.age_proof_liquid_common_error_message)
    )
}
