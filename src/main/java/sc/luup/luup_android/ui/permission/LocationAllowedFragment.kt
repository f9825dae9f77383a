/*
 * Fills the host activity with the Compose LocationAllowedPage and hands it five callbacks,
 * matched by position. They continue to authentication, open the terms of service, open the
 * privacy policy, close the activity and open a debug screen. The two document links go to
 * production or development URLs depending on Constants.isProductBuild(). Navigation acts on the
 * host activity, which is finished when the user continues or closes.
 */
package sc.luup.luup_android.ui.permission

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.permission.compose.LocationAllowedPage
import timber.log.Timber

class LocationAllowedFragment : Fragment() {
    companion object {
        fun newInstance() =
            LocationAllowedFragment()
    }

    private fun navigateToPhoneInput() {
        // Starts AuthenticationActivity and then finishes the host activity, so pressing back from
        // authentication does not return to this screen.
        with(requireActivity()) {
            startActivity(AuthenticationActivity.createIntent(this))
            finish()
        }
    }

    private fun onOpenDebugViewClick() {
        // In a product build this handler does nothing. In other builds, a build without the debug
        // class only logs the ClassNotFoundException.
        if (!Constants.isProductBuild()) {
            try {
                // The debug screen is looked up by name since it is not part of every build.
                val debugClass =
                    Class.forName("sc.luup.luup_android.debug.DebugActivity")
                val intent = Intent(requireContext(), debugClass)
                // FLAG_ACTIVITY_NEW_TASK puts the debug screen in its own task rather than on top
                // of this one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireContext().startActivity(intent)
            } catch (e: ClassNotFoundException) {
                Timber.e(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Turning off decor fitting lets the Compose content draw edge to edge, behind the status
        // and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).also { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            composeView.setContent {
                LocationAllowedPage(
                    { navigateToPhoneInput() },
                    {
                        // Picks the production or development terms URL and opens it with an
                        // ACTION_VIEW intent, which is handled outside the app, for example by a
                        // browser.
                        val url = if (Constants.isProductBuild()) {
                            getString(R.string.url_prod_terms_of_service)
                        } else {
                            getString(R.string.url_dev_terms_of_service)
                        }
                        val webIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        requireActivity().startActivity(webIntent)
                    },
                    {
                        // The privacy policy link follows the same build-type choice and opens the
                        // same way as the terms link.
                        val url = if (Constants.isProductBuild()) {
                            getString(R.string.url_prod_privacy_policy)
                        } else {
                            getString(R.string.url_dev_privacy_policy)
                        }
                        val webIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        requireActivity().startActivity(webIntent)
                    },
                    { requireActivity().finish() },
                    { onOpenDebugViewClick() },
                )
            }
        }
    }
}
