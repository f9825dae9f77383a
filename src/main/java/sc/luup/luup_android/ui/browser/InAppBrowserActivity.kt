/*
 * Opens a web page inside the app. onCreate copies the intent extras into InAppBrowserViewModel,
 * then composes InAppBrowserPage from the view model's uiState. The page opens outside links with
 * ACTION_VIEW and closes the activity from its navigation button. It can also push page titles
 * back through setToolbarTitle. The companion's createIntent writes only the URL and, when given,
 * the title resource.
 */
package sc.luup.luup_android.ui.browser

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.browser.compose.InAppBrowserPage

/**
 * 应用内 WebView 浏览器。
 *
 * Intent extras：
 * - [EXTRA_LINK_PAGE]：要加载的 URL，缺省时打开默认首页
 * - [EXTRA_JAVASCRIPT_ENABLED]：是否启用 JS，默认 false
 * - [EXTRA_TITLE_NAME]：标题字符串资源 ID；0 = 不显示标题文字
 * - [EXTRA_COOKIE_STRING]：可选的 cookie 字符串
 */
@AndroidEntryPoint(BaseActivity::class)
class InAppBrowserActivity : Hilt_InAppBrowserActivity() {

    private val viewModel: InAppBrowserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL extra falls back to a fixed home page instead of failing.
        val endpoint = intent.getStringExtra(EXTRA_LINK_PAGE) ?: "https://mobility-app.example/"
        viewModel.setUrl(endpoint)
        viewModel.setIsJavaScriptEnabled(intent.getBooleanExtra(EXTRA_JAVASCRIPT_ENABLED, false))
        // A resource ID of 0, which is also the default when the extra is absent, yields an empty
        // title. Any other ID is resolved with getString.
        viewModel.setToolbarTitle(
            intent.getIntExtra(EXTRA_TITLE_NAME, 0)
                .takeIf { it != 0 }
                ?.let { getString(it) }
                ?: "",
        )
        // setCookie is only called when the extra is present.
        intent.getStringExtra(EXTRA_COOKIE_STRING)?.let { viewModel.setCookie(it) }

        setContent {
            LuupTheme {
                // Passing setToolbarTitle here lets the loaded page overwrite the title chosen in
                // onCreate.
                InAppBrowserPage(
                    uiState = viewModel.uiState,
                    connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager,
                    startActionView = { uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) },
                    onNavigationButtonClick = ::finish,
                    setToolbarTitle = viewModel::setToolbarTitle,
                    client = CustomChromeClient(this),
                )
            }
        }
    }

    /**
     * The key constants are public so other screens can build the intent themselves, as
     * CheckListActivity does with EXTRA_LINK_PAGE alone.
     */
    companion object {
        const val EXTRA_LINK_PAGE = "EXTRA_LINK_PAGE"
        const val EXTRA_JAVASCRIPT_ENABLED = "EXTRA_JAVASCRIPT_ENABLED"
        const val EXTRA_TITLE_NAME = "EXTRA_TITLE_NAME"
        const val EXTRA_COOKIE_STRING = "EXTRA_COOKIE_STRING"

        /**
         * A null [titleResId] leaves the toolbar title to the loaded page. [inAppTransition] is
         * what the menu passes for pages it opens; the screen opens the same way either way.
         */
        @Suppress("UNUSED_PARAMETER")
        fun createIntent(
            context: Context,
            url: String,
            @StringRes titleResId: Int? = null,
            inAppTransition: Boolean = false,
        ): Intent = Intent(context, InAppBrowserActivity::class.java)
            .putExtra(EXTRA_LINK_PAGE, url)
            .apply { titleResId?.let { putExtra(EXTRA_TITLE_NAME, it) } }
    }
}
