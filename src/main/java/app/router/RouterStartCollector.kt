package app.router

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import sc.luup.luup_android.ui.router.RouterActivity

/**
 * Collects the router events while the activity is resumed.
 */
class RouterStartCollector(private val activity: RouterActivity) {
  suspend operator fun invoke() {
    // Collection stops when the activity leaves RESUMED, and events sent meanwhile wait for the
    // next resume.
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
      RouterEventCollector(activity)()
    }
  }
}
