/*
 * Hosts Compose UI inside a fragment: each onCreateView builds a new ComposeView that renders
 * ComposeFragmentContent with this fragment passed in.
 */
package app.compose.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

public class ComposeFragment : ComposeFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(
            requireContext()
        ).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when that
            // view is destroyed and not kept until the fragment itself goes away.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ComposeFragmentContent(this@ComposeFragment)
            }
        }
}
