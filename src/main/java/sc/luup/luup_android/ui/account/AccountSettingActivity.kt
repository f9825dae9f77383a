package sc.luup.luup_android.ui.account

import app.account.ui2.AccountViewModel
import activity.BaseActivity
import activity.LaunchedFrom
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountSettingActivity : BaseActivity() {
    companion object {
        /**
         * Takes epoch milliseconds and returns zero-padded year/month/day joined by slashes, using
         * the Japanese locale and the device time zone.
         */
        fun formatDate(timeStamp: Long): String {
            val date = Date(timeStamp)
            val format = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
            return format.format(date)
        }
    }

    val viewModel: AccountViewModel by viewModels()

    private val launchedFrom by lazy {
        // The non-null cast throws if the extra is missing or not a LaunchedFrom.
        intent.getSerializableExtra("launched_from") as LaunchedFrom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy value here forces it, so a missing extra fails during creation rather
        // than later.
        val launchedFrom = launchedFrom
        viewModel.setLaunchedFrom(launchedFrom)
        setContent {
            AccountSettingScreen(viewModel)
        }
        lifecycleScope.launch {
            viewModel.dispatchers.collectLatest {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the data is reloaded whenever the
        // screen returns to the foreground.
        viewModel.refresh()
    }
}
