/*
 * Shows the contact form's section heading by reusing the shared section title component with a
 * fixed string resource.
 */
package sc.luup.luup_android.ui.contact.compose.component.form

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.contact.compose.component.common.ContactSectionTitle

@Composable
internal fun ContactFormLabel(
    modifier: Modifier = Modifier,
) {
    // The 32dp top padding is added after the caller's modifier and separates the heading from the
    // content above it.
    ContactSectionTitle(
        modifier = modifier.padding(top = 32.dp),
        title = stringResource(id = R.string.contact_label_cannot_resolved)
    )
}
