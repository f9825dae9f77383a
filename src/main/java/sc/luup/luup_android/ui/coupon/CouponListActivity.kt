package sc.luup.luup_android.ui.coupon

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import activity.BaseActivity
import couponscreen.LoadCouponsInput
import app.coupon.ui.LoadCouponsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponListActivity : BaseActivity() {

    private val viewModel: LoadCouponsViewModel by viewModels()

    private val lazyState by lazy {
        viewModel.input
    }

    /**
     * Reloads the coupons whenever the launched activity returns, whatever its result.
     */
    private val resultLauncher = registerForActivityResult(P2.G_2(3)) {
        viewModel.input(LoadCouponsInput.LoadCoupons)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this) { finish() }

        setContent {
            CouponListScreen(viewModel = viewModel)
        }

        val couponsViewModel = viewModel
        // Runs in viewModelScope, so this load is not cancelled when the activity is destroyed.
        couponsViewModel.viewModelScope.launch {
            couponsViewModel.input(LoadCouponsInput.LoadCoupons)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so a fresh start requests
        // LoadCoupons twice.
        lifecycleScope.launch {
            viewModel.input(LoadCouponsInput.LoadCoupons)
        }
    }
}
