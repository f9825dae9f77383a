/*
 * Hosts the account edit page in a Compose view and turns menu events from the menu view model
 * into browser or activity launches. The menu view model belongs to this fragment, while the
 * location view model is shared with the activity, and both are handed to AccountEditPage. Event
 * collection follows the view lifecycle. For as long as the view exists, back presses are routed
 * to R on the parent fragment manager.
 */
package app.account.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.dispatch.CompositionStrategies
import app.location.LocationViewModel
import kotlinx.coroutines.launch

class AccountEditFragment : AccountEditFragmentBase() {

    /**
     * Scoped to this fragment, unlike accountViewModel, which comes from the activity and is
     * shared with its other fragments.
     */
    private val profileViewModel by viewModels<MenuViewModel>()
    private val accountViewModel by activityViewModels<LocationViewModel>()

    /**
     * Public read-only alias of profileViewModel, so that OnClickHandler can reach the view model
     * from outside this class.
     */
    val viewModel: MenuViewModel
        get() = profileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built with the activity as its context, and the composition strategy decides
        // when its composition is disposed.
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(CompositionStrategies.defaultStrategy)

            // The view's lifecycle drives collection. It is active only while RESUMED and
            // restarts on every resume, so menu events emitted while paused are not collected at
            // that time.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Each event only carries data, and the fragment passes itself so that the
                    // helpers can start the browser or activity from it.
                    viewModel.statusItems.collect { menuEvent ->
                        when (menuEvent) {
                            is OpenInAppBrowser -> openInAppBrowser(this@AccountEditFragment, menuEvent)
                            is OpenExternalBrowser -> openExternalBrowser(
                                this@AccountEditFragment,
                                menuEvent.url
                            )
                            is OpenActivity -> openActivity(
                                this@AccountEditFragment,
                                menuEvent.activity.cls,
                                menuEvent.activity.destination,
                            )
                        }
                    }
                }
            }

            setContent {
                AccountEditPage(
                    viewModel = viewModel,
                    accountViewModel = accountViewModel,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered, it takes every back press in place of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.R()
        }
    }
}
