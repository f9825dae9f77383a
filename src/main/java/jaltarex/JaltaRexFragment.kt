/*
 * Shows the port screen as a ComposeView and keeps one back-press callback bound to the view
 * lifecycle. The activity-result launcher is a property initializer, so it is registered when the
 * fragment is constructed, before the fragment starts.
 */
package jaltarex

import A1.Q0_2
import P2.G_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.activityresult.ResultDispatcher
import app.ui.textfield.ActionLambda

class JaltaRexFragment : Fragment() {

    private var backCallback: OnBackPressedCallback? = null

    val permissionLauncher = registerForActivityResult(
        G_2(3),
        ResultDispatcher(this, 4),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(Q0_2.b)
            setContent { JaltaRexContent(this@JaltaRexFragment, 1)(currentComposer, 0) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removes the callback added on the previous resume, so repeated resumes leave exactly one
        // registered. Binding it to viewLifecycleOwner also removes it when the view is destroyed.
        backCallback?.remove()
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressed = ActionLambda(this, 26),
        )
    }
}
