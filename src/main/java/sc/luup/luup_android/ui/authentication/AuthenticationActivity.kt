/*
 * Hosts the Compose authentication screen and passes the activity itself to AuthScreen. It also
 * registers an empty back callback bound to this activity's lifecycle, so back presses do nothing
 * while the activity is started.
 */
package sc.luup.luup_android.ui.authentication

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import authentication.AuthScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sc.luup.luup_android.common.PermissionChecker

/**
 * 认证页。
 */
@AndroidEntryPoint(BaseActivity::class)
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    @Inject
    lateinit var permissionChecker: PermissionChecker

    companion object {
        /**
         * Builds a bare explicit intent with no extras; callers add any flags themselves.
         */
        fun createIntent(context: Context): Intent = Intent(context, AuthenticationActivity::class.java)
    }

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
