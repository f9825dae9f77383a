package sc.luup.luup_android.ui.authentication

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import authentication.AuthScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * 认证页。
 */
@AndroidEntryPoint
class AuthenticationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AuthScreen(activity = this)
        }

        // 拦截系统返回键，不做任何处理。
        onBackPressedDispatcher.addCallback(this) {
        }
    }
}
