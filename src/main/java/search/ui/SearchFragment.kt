/*
 * Hosts the search screen as a Compose view and wires back presses to the same keyboard-hiding pop
 * used after a resolved address is picked. The search view model lives with this fragment while
 * the location view model is shared with the activity, and SearchCallbacks reaches both through
 * these internal properties.
 */
package search.ui

import A1.Q0_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.location.LocationViewModel

class SearchFragment : BaseSearchFragment() {

    internal val searchViewModel: PruebasViewModel by viewModels()
    internal val sharedViewModel: LocationViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with owner = this ties the callback to the fragment's lifecycle, so it stops
        // intercepting back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = SearchCallbacks(this, 0),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireActivity()).also {
            it.setViewCompositionStrategy(Q0_2.b)
            it.setContent { SearchContent(this) }
        }
    }

    companion object {
        /** Hides the soft keyboard, then leaves the search screen. */
        @JvmStatic
        fun hideKeyboardAndPop(fragment: SearchFragment) {
            val activity = fragment.requireActivity()
            val currentFocus = activity.currentFocus
            // Without a focused view there is no window token to hide the keyboard from, so only
            // the pop runs.
            if (currentFocus != null) {
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                manager?.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            fragment.parentFragmentManager.R()
        }
    }
}
