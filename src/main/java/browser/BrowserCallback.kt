/*
 * A one-argument callback for the in-app browser. The index fixed at construction picks the
 * action: 0 casts the value to a Uri and starts a view intent from the activity, and any other
 * index casts it to a String and stores it as the kickboard type.
 */
package browser

import android.content.Intent
import android.net.Uri
import sc.luup.luup_android.ui.browser.InAppBrowserActivity

class BrowserCallback(private val activity: InAppBrowserActivity, private val index: Int) : (Any?) -> Unit {

        override fun invoke(value: Any?) {
            when (index) {
                0 -> openLink(value as Uri?)
                else -> updateKickboardType(value as String)
            }
        }

        private fun openLink(link: Uri?) {
            val intent = Intent(Intent.ACTION_VIEW, link)
            activity.startActivity(intent)
        }

        private fun updateKickboardType(result: String) {
            // Only fill in the value while it is still blank
            if (activity.viewModel.state.kickboardType.isBlank()) {
                activity.viewModel.updateKickboardType(result)
            }
        }
    }
