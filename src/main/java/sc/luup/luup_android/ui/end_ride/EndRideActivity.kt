/*
 * Hosts the end-of-ride screen in Compose, drawing edge to edge and passing the whole view model
 * to EndRideScreen. The companion's public extra keys are for callers to fill when launching; this
 * class does not read them itself.
 */
package sc.luup.luup_android.ui.end_ride

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class EndRideActivity : Hilt_EndRideActivity() {

    private val viewModel: EndRideViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With decor fitting turned off, content draws behind the status and navigation bars, so
        // EndRideScreen has to apply the window insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            EndRideScreen(viewModel = viewModel)
        }
    }

    companion object {
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_RIDE_ID = "extra_ride_id"
        const val EXTRA_DEVICE_TYPE = "extra_device_type"
        const val EXTRA_DEVICE_SERIAL_NUMBER = "extra_device_Serial_Number"
        const val EXTRA_IS_PROBLEM_REPORT_REQUIRED = "extra_is_problem_report_required"
    }
}
