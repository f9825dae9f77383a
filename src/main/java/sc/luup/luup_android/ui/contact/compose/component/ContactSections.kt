package sc.luup.luup_android.ui.contact.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.PopularFaq
import sc.luup.luup_android.ui.contact.compose.ContactPageUiState
import sc.luup.luup_android.ui.contact.compose.component.faq.ContactFaqCard
import sc.luup.luup_android.ui.contact.compose.component.faq.ContactFaqFooter
import sc.luup.luup_android.ui.contact.compose.component.faq.ContactFaqLabel
import sc.luup.luup_android.ui.contact.compose.component.form.ContactFormButton
import sc.luup.luup_android.ui.contact.compose.component.form.ContactFormFooter
import sc.luup.luup_android.ui.contact.compose.component.form.ContactFormLabel
import sc.luup.luup_android.ui.contact.compose.component.operator.ContactOperatorButton
import sc.luup.luup_android.ui.contact.compose.component.operator.ContactOperatorLabel

/**
 * The popular questions: label, the card of questions (nothing while the list is not loaded) and
 * the link to the help centre.
 */
@Composable
fun ContactFaqSection(
    state: ContactPageUiState,
    onPopularFaqClick: (PopularFaq) -> Unit,
    onHelpCenterButtonClick: () -> Unit,
) {
    Column {
        ContactFaqLabel()
        ContactFaqCard(list = state.faqList, onPopularFaqClick = onPopularFaqClick)
        ContactFaqFooter(onHelpCenterButtonClick = onHelpCenterButtonClick)
    }
}

/** The contact form: label, button and the note under it. */
@Composable
fun ContactFormSection(onContactFormButtonClick: () -> Unit) {
    Column {
        ContactFormLabel()
        ContactFormButton(onContactFormButtonClick = onContactFormButtonClick)
        ContactFormFooter()
    }
}

/** The chat with an operator: label and button. */
@Composable
fun ContactOperatorSection(onOperatorButtonClick: () -> Unit) {
    Column {
        ContactOperatorLabel()
        ContactOperatorButton(onOperatorButtonClick = onOperatorButtonClick)
    }
}
