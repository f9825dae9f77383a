package sc.luup.luup_android.ui.contact

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.contact.ContactViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util2.AppHelpers
import injection.InjectableActivity
import logging.Logger
import app.model.PopularFaq
import app.remote2.FirebaseRepository
import app.remote2.PopularFaqs
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigEmptyException
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigParseException

@AndroidEntryPoint
class ContactActivity : InjectableActivity(2) {

    private val viewModel: ContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contactViewModel = viewModel
        val popularFaqDefault = PopularFaqs.popularFaq
        val repository = contactViewModel.faqLoader.repository
        val popularFaqJson =
            AppHelpers.configValue(FirebaseRepository.remoteConfig(), "popular_faq").asString()
        // Starts as the bundled default and is replaced only when the remote string is non-empty
        // and decodes without throwing.
        var popularFaqs: Any? = popularFaqDefault.value
        if (popularFaqJson.isEmpty()) {
            // An empty remote value is logged as an error, not treated as fatal, and the default
            // list is kept.
            Logger.tree.error(RemoteConfigEmptyException("Empty popular_faq"))
        } else {
            // Falls back to the default list when the remote value cannot be parsed
            popularFaqs = runCatching {
                val element = FirebaseRepository.parseJson(popularFaqJson)
                repository.json.decodeFromJsonElement(
                    Rg.d_2(Og.a_2.c(PopularFaq.serializer()), 0),
                    element
                )
            }.onFailure {
                Logger.tree.error(
                    RemoteConfigParseException("Failed to parse remote config: popular_faq")
                )
            }.getOrDefault(popularFaqs)
        }
        // Written before setContent, so the first composition already sees either the remote or
        // the default list.
        contactViewModel.uiState.popularFaqs.value = popularFaqs as List<PopularFaq>

        // Back press simply closes this screen.
        onBackPressedDispatcher.addCallback(this) { finish() }

        setContent {
            ContactScreen(viewModel = viewModel)
        }
    }
}
