/*
 * Shows a place-search screen as a Compose page inside a fragment and routes the page's callbacks
 * to two view models. Each keyword change runs a search using the activity-scoped map state's
 * current location. Choosing a result asks this screen's view model for the place and records the
 * selection. When the page reports a place, the map pins it and the fragment leaves. System back,
 * close and place delivery all exit through the same keyboard-hiding pop.
 */
package sc.luup.luup_android.ui.map2.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.extension.hideKeyboard
import sc.luup.luup_android.ui.map2.Map2ViewModel
import sc.luup.luup_android.ui.map2.search.compose.SearchPage

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Scoped to the activity, so the pin update reaches map state that outlives this fragment.
     */
    private val map2ViewModel: Map2ViewModel by activityViewModels()
    private val viewModel: SearchViewModel by viewModels()

    companion object {
        fun createInstance() = SearchFragment()
    }

    private fun onBackClick() {
        // The search field may still have focus and the keyboard open, so it is hidden before the
        // pop.
        requireActivity().hideKeyboard()
        parentFragmentManager.popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed and back only pops while the search is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed, rather
            // than disposing it when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LuupTheme {
                    SearchPage(
                        viewModel,
                        onItemClick = { searchAddress ->
                            viewModel.getPlace(searchAddress)
                            viewModel.sendSearchResultSelectionEvent(
                                searchAddress.primaryAddress,
                            )
                        },
                        onPlaceEvent = { place ->
                            map2ViewModel.updatePinPlaceWithNearbyPort(place, isFromSearch = true)
                            onBackClick()
                        },
                        onValueChange = { searchKeyword ->
                            viewModel.search(searchKeyword, map2ViewModel.map2UiState.currentLocation)
                        },
                        onSearch = {
                            viewModel.sendSearchByKeywordEvent()
                        },
                        onClose = {
                            onBackClick()
                        },
                        onClearText = {
                            viewModel.clearText()
                        },
                    )
                }
            }
        }
    }
}
