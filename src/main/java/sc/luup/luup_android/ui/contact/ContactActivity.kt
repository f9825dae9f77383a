/*
 * Builds the support contact screen: the "popular_faq" Remote Config string is decoded into a list
 * of nullable PopularFaq entries and stored on the view model's UI state before ContactPage is
 * composed. The page's callbacks open a browser intent for an FAQ's url, for the help center, or
 * for a prefilled request form. Another callback opens Zendesk messaging. The request form gets
 * its serial number from the extra that createIntent sets. A missing or malformed remote value is
 * logged through Timber and never blocks the screen; the page then simply gets no FAQs.
 */
package sc.luup.luup_android.ui.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.PopularFaq
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigEmptyException
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigParseException
import sc.luup.luup_android.ui.contact.compose.ContactPage
import timber.log.Timber
import zendesk.android.Zendesk

@AndroidEntryPoint(AppCompatActivity::class)
class ContactActivity : Hilt_ContactActivity() {

    private val viewModel: ContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contactViewModel = viewModel
        // Only the already activated value is read here; nothing triggers a fetch, so the FAQs
        // reflect whatever Remote Config activated earlier.
        val popularFaqJson = Firebase.remoteConfig["popular_faq"].asString()
        // Starts as the bundled default (no questions) and is replaced only when the remote
        // string is non-empty and decodes without throwing.
        var popularFaqs: List<PopularFaq?> = emptyList()
        if (popularFaqJson.isEmpty()) {
            Timber.e(RemoteConfigEmptyException("Empty popular_faq"))
        } else {
            // Falls back to the default list when the remote value cannot be parsed
            popularFaqs = runCatching {
                val element = Json.parseToJsonElement(popularFaqJson)
                // Because the element serializer is nullable, a JSON null inside the array becomes
                // a null entry instead of failing the whole list; for example, [null, {…}] decodes
                // to two elements with null first.
                Json.decodeFromJsonElement(ListSerializer(PopularFaq.serializer().nullable), element)
            }.onFailure {
                // onFailure only logs, and getOrDefault then returns the empty list, so a
                // malformed value such as "[" leaves the FAQ section empty.
                Timber.e(RemoteConfigParseException("Failed to parse remote config: popular_faq"))
            }.getOrDefault(popularFaqs)
        }
        // This is set before setContent so the first composition already sees the list, and it is
        // reassigned on every onCreate, including after recreation.
        contactViewModel.uiState.faqList = popularFaqs

        // The callback is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this) { finish() }

        setContent {
            LuupTheme {
                // createIntent always puts the serial extra, using an empty string when there is
                // no ride, so in that case the form field is sent empty.
                ContactPage(
                    uiState = viewModel.uiState,
                    onClose = ::finish,
                    onPopularFaqClick = { faq -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(faq.url))) },
                    onHelpCenterButtonClick = {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://support.app.example/hc")))
                    },
                    onContactFormButtonClick = {
                        // The form is filled in with the serial number of the vehicle being ridden.
                        val ticketUri = Uri.parse("https://support.app.example/hc/requests/new").buildUpon()
                            .appendQueryParameter("ticket_form_id", "TICKET_FORM_ID")
                            .appendQueryParameter("tf_360045420033", intent.getStringExtra(EXTRA_SERIAL_NUMBER))
                            .build()
                        startActivity(Intent(Intent.ACTION_VIEW, ticketUri))
                    },
                    onOperatorButtonClick = { Zendesk.instance.messaging.showMessaging(this) },
                )
            }
        }
    }

    companion object {
        private const val EXTRA_SERIAL_NUMBER = "extra_serial_number"

        /** [serialNumber] is the ridden vehicle's, or empty when there is no ride. */
        fun createIntent(context: Context, serialNumber: String): Intent =
            Intent(context, ContactActivity::class.java).putExtra(EXTRA_SERIAL_NUMBER, serialNumber)
    }
}
