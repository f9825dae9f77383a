package sc.luup.luup_android.ui.coupon

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import activity.BaseActivity
import app.coupon.ui.RegisterCouponViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponRegistrationActivity : BaseActivity() {

    private val viewModel: RegisterCouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalArgumentException if the activity is started without extra_coupon_code.
        val code: String = requireNotNull(intent.getStringExtra("extra_coupon_code"))

        viewModel.uiState.couponCode.value = code

        // A blank code is shown but never submitted for registration.
        if (!code.isNullOrBlank()) viewModel.registerCoupon(code)

        setContent {
            CouponRegistrationScreen(viewModel = viewModel)
        }

        lifecycleScope.launch {
            // Observation runs only while resumed. It is cancelled on pause and restarted on each
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.observe()
            }
        }
    }
}
