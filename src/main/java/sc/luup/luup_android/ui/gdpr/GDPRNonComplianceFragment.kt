package sc.luup.luup_android.ui.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the page for a region where the service can't be offered (the config server answered 403).
 */
@AndroidEntryPoint(Fragment::class)
class GDPRNonComplianceFragment : Hilt_GDPRNonComplianceFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view leaves its window, not with the fragment's
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent(ComposableSingletonsGDPRNonComplianceFragmentKt.themedPage)
        }
    }
}
