/*
 * Shows the popular FAQs heading through the shared ContactSectionTitle. It adds 24dp of top
 * padding after any caller-supplied modifier.
 */
package sc.luup.luup_android.ui.contact.compose.component.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.contact.compose.component.common.ContactSectionTitle

@Composable
fun ContactFaqLabel(
    modifier: Modifier = Modifier
) {

    ContactSectionTitle(
        title = stringResource(id = R.string.contact_label_popular_faqs),
        modifier = modifier
            .padding(top = 24.dp)
    )
}
