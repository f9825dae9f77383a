/*
 * Shows the age_proof_not_have_message string as unstyled Text, callable only within a Column
 * because of its ColumnScope receiver.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

@Composable
internal fun ColumnScope.CyraVanPageNotHaveMessage() {
    Text(
        text = stringResource(R.string.age_proof_not_have_message)
    )
}
