/*
 * Shows the cancel text for a button's row content, using no styling of its own.
 */
package app.nfc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

@Composable
internal fun RowScope.LuupButtonLabel() {
    Text(
        text = stringResource(R.string.nfc_ride_nfc_cancel),
    )
}
