/*
 * Shows the account settings page and turns its taps into navigation: edit and notification
 * settings open in other activities, account deletion opens an external web page, and log out and
 * the pass go through the view model. The view model answers with LiveData events: an error shows
 * a general dialog, a logout restarts the app at the welcome screen, and an issued token opens the
 * pass page in the in-app browser. Data is fetched on every resume, so the page refreshes after
 * returning from any screen it opened.
 */
package sc.luup.luup_android.ui.account

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.extension.createIntent
import sc.luup.luup_android.ui.account.compose.AccountSettingPage
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity
import sc.luup.luup_android.ui.welcome.WelcomeActivity

@AndroidEntryPoint(BaseActivity::class)
class AccountSettingActivity : Hilt_AccountSettingActivity() {
    companion object {
        /**
         * Formats in the device's default time zone with a zero-padded pattern, so the third
         * month's fifth day ends in "/03/05". A new formatter per call means no instance is shared
         * between callers.
         */
        fun formatDate(timeStamp: Long): String {
            val date = Date(timeStamp)
            val format = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
            return format.format(date)
        }

        fun createIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            context.createIntent<AccountSettingActivity>(launchedFrom)
    }

    val viewModel: AccountSettingViewModel by viewModels()

    // Main when the "launched_from" extra is missing.
    private val launchedFrom by lazy { LaunchedFrom.from(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch source reaches the view model before any content is set.
        viewModel.updateLaunchedFrom(launchedFrom)
        setContent {
            LuupTheme {
                val uiState by viewModel.uiState.collectAsState()
                // The edit screen gets its three extras here. A user with no date of birth gets an
                // empty birthday string rather than a missing extra.
                AccountSettingPage(
                    uiState = uiState,
                    onTopBarIconClick = ::finish,
                    onEditClick = { user ->
                        startActivity(
                            Intent(this, AccountEditActivity::class.java)
                                .putExtra("extra_name", user.name)
                                .putExtra(
                                    "extra_birthday",
                                    user.dateOfBirth?.toDate()?.let { formatDate(it.time) } ?: "",
                                )
                                .putExtra("extra_email", user.email),
                        )
                    },
                    onNotificationClick = {
                        startActivity(Intent(this, NotificationSettingActivity::class.java))
                    },
                    onMachiPassClick = viewModel::getToken,
                    onLogOutClick = viewModel::logout,
                    onDeleteAccountClick = {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://support.example/hc/requests/new?ticket_form_id=1500003126102"),
                            ),
                        )
                    },
                    timeToString = ::formatDate,
                    dialogUiState = { viewModel.dialogUiState },
                    dialogActionHandler = viewModel.dialogActionHandler,
                )
            }
        }
        viewModel.errorMessageEvent.observe(this) { viewModel.dialogPresenter.showGeneralErrorDialog(it) }
        // NEW_TASK with CLEAR_TASK drops every activity in the task and makes the welcome screen
        // its root, so Back cannot return to the signed-in screens.
        viewModel.logoutEvent.observe(this) {
            startActivity(
                Intent(this, WelcomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
            )
        }
        // The token goes to the pass's page as its cookie, e.g. token "abc" gives "lp_wv_token=abc".
        viewModel.loadIssueTokenEvent.observe(this) { token ->
            startActivity(
                Intent(this, InAppBrowserActivity::class.java)
                    .putExtra(InAppBrowserActivity.EXTRA_LINK_PAGE, "https://web-prod.example/connect/machi_pass")
                    .putExtra(InAppBrowserActivity.EXTRA_TITLE_NAME, R.string.profile_machipass_tile)
                    .putExtra(InAppBrowserActivity.EXTRA_COOKIE_STRING, "lp_wv_token=$token")
                    .putExtra(InAppBrowserActivity.EXTRA_JAVASCRIPT_ENABLED, true),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so it is the first fetch as well as the refresh
        // after the edit screen closes.
        viewModel.getData()
    }
}
