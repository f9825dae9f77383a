package sc.luup.luup_android.ui.browser

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import browser.BrowserViewModel
import browser.InAppBrowser
import dagger.hilt.android.AndroidEntryPoint

/**
 * 应用内 WebView 浏览器。
 *
 * Intent extras：
 * - [EXTRA_LINK_PAGE]：要加载的 URL，缺省时打开默认首页
 * - [EXTRA_JAVASCRIPT_ENABLED]：是否启用 JS，默认 false
 * - [EXTRA_TITLE_NAME]：标题字符串资源 ID；0 = 不显示标题文字
 * - [EXTRA_COOKIE_STRING]：可选的 cookie 字符串
 */
@AndroidEntryPoint
class InAppBrowserActivity : BaseActivity() {

    private val viewModel: BrowserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used when the caller omits EXTRA_LINK_PAGE.
        val endpoint = intent.getStringExtra(EXTRA_LINK_PAGE) ?: "https://mobility-app.example/"
        viewModel.setEndpoint(endpoint)
        viewModel.setEnableJs(intent.getBooleanExtra(EXTRA_JAVASCRIPT_ENABLED, false))
        // A resource ID of 0 is not a valid string resource, so it maps to an empty title instead
        // of calling getString.
        viewModel.setTitle(
            intent.getIntExtra(EXTRA_TITLE_NAME, 0)
                .takeIf { it != 0 }
                ?.let { getString(it) }
                ?: "",
        )
        // setActiveCookie is only called when the extra is present.
        intent.getStringExtra(EXTRA_COOKIE_STRING)?.let { viewModel.setActiveCookie(it) }

        setContent {
            InAppBrowser(vm = viewModel, activity = this)
        }
    }

    companion object {
        const val EXTRA_LINK_PAGE = "EXTRA_LINK_PAGE"
        const val EXTRA_JAVASCRIPT_ENABLED = "EXTRA_JAVASCRIPT_ENABLED"
        const val EXTRA_TITLE_NAME = "EXTRA_TITLE_NAME"
        const val EXTRA_COOKIE_STRING = "EXTRA_COOKIE_STRING"
    }
}
