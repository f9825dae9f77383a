/*
 * Fills the fragment with a Compose maintenance page in the app theme. The page's only action
 * opens the official X link with a plain view intent, handled by whatever app the system picks for
 * it.
 */
package sc.luup.luup_android.ui.maintenance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.common.LinkUrls
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.maintenance.compose.MaintenancePage

@AndroidEntryPoint(Fragment::class)
class MaintenanceFragment : Hilt_MaintenanceFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, which is not the case during
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LuupTheme {
                    // The link in the message opens the official X account, where the maintenance
                    // news is posted.
                    MaintenancePage(onXClick = {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(LinkUrls.OFFICIAL_X)))
                    })
                }
            }
        }
    }
}
