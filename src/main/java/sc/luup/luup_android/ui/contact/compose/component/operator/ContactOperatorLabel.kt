/*
 * Shows the emergency contact section heading by passing a localized title to ContactSectionTitle,
 * with 32dp of top padding added after the caller's modifier.
 */
package sc.luup.luup_android.ui.contact.compose.component.operator

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.contact.compose.component.common.ContactSectionTitle

@Composable
fun ContactOperatorLabel(
    modifier: Modifier = Modifier
) {
    ContactSectionTitle(
        title = stringResource(R.string.contact_label_emergency),
        modifier = modifier.padding(top = 32.dp)
    )
}
