package sc.luup.luup_android.ui.account

import app.account.ui2.ProfileFormViewModel
import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountEditActivity : BaseActivity() {

    val viewModel: ProfileFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AccountEditScreen(viewModel)
        }
        // Any value emitted on dispatchers closes this screen; the value itself is ignored. The
        // collector lives in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.dispatchers.collectLatest {
                finish()
            }
        }
    }
}
