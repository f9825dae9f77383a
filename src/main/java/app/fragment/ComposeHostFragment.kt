/*
 * Builds a ComposeView in onCreateView that shows MainScreen. The view composition strategy is set
 * from CompositionStrategies.disposeOnDetached before setContent, so it is already in place for
 * the first composition.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.dispatch.CompositionStrategies

class ComposeHostFragment : HiltFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.disposeOnDetached)
            setContent { MainScreen() }
        }
    }
}
