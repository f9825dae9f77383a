package sc.luup.luup_android.ui.end_ride

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.RideViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EndRideActivity : BaseActivity() {

    private val lazyState by lazy {
        viewModel.state
    }

    private val lazyRide by lazy {
        viewModel.ride
    }

    private val lazyPlan by lazy {
        viewModel.plan
    }

    private val lazyMap by lazy {
        viewModel.map
    }

    private val lazyTimer by lazy {
        viewModel.timer
    }

    /**
     * The lazy properties above read viewModel only on first access, so declaring it after them
     * causes no initialization-order problem.
     */
    private val viewModel: RideViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws edge to edge, so the screen must handle the system bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            EndRideScreen(viewModel = viewModel)
        }

        lifecycleScope.launch {
            viewModel.collectEffects()
        }
    }

}
