/*
 * Shows the port report screen as Compose content backed by a Hilt-provided QuaroNorViewModel. The
 * activity closes in three ways: through the content's back lambda, through the system back
 * button, or when the view model emits a Submitted event. Those events are collected from onCreate
 * in a lifecycle-bound coroutine.
 */
package sc.luup.luup_android.ui.map2.bottom_sheet.port_detail.port_report

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.quaronor.QuaroNorContent
import quaronor.QuaroNorEvent
import app.ui.quaronor.QuaroNorViewModel
import support.ActivityHelper

/**
 * Hosts the Jetpack Compose port report screen.
 */
@AndroidEntryPoint
class QuaroNorActivity : BaseActivity() {

    private val viewModel: QuaroNorViewModel by viewModels()

    private val activityHelper = ActivityHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            QuaroNorContent(
                viewModel = viewModel,
                activityHelper = activityHelper,
                onNavigateBack = { finish() },
            )
        }

        onBackPressedDispatcher.addCallback { finish() }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is QuaroNorEvent.Submitted -> finish()
                    }
                }
            }
        }
    }
}
