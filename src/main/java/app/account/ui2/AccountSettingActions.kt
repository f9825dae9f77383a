/*
 * Runs one account-settings action picked by an index and returns that action's result. Index 0
 * reads the launch origin, 1 closes the screen, 2 opens notification settings and 5 opens the
 * support form in a browser. Indexes 3 and 4 start background work in the ViewModel's scope and
 * mark the UI busy while it runs. Index 6 returns the activity's ViewModel store, and every other
 * index returns its creation extras.
 */
package app.account.ui2

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import activity.BaseParcelable
import app.ui.luup.UiStatus
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity

internal class AccountSettingActions(
    private val index: Int,
    private val activity: AccountSettingActivity,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // A null intent and a missing value are treated alike.
                val launchedFrom: BaseParcelable? = activity.intent?.let { intent ->
                    intent.getParcelable("launched_from", BaseParcelable::class.java)
                }
                // This branch never returns null, because it falls back to LaunchedFromUnknown.
                launchedFrom ?: LaunchedFromUnknown
            }
            1 -> {
                activity.finish()
                // Returning Unit gives every side-effect branch a value for the Any? result.
                Unit
            }
            2 -> {
                val intent = Intent(activity, NotificationSettingActivity::class.java)
                activity.startActivity(intent)
                Unit
            }
            3 -> {
                val viewModel: AccountViewModel = activity.getViewModel()
                viewModel.viewModelScope.launch {
                    // The mode returns to MAIN after either outcome, because runCatching keeps the
                    // error from escaping the coroutine.
                    viewModel.dispatcherRef.value.mode = UiStatus.IN_PROCESS
                    viewModel.runCatching { AccountHelpers.loadMachiPassAuth(viewModel) }
                        .onSuccess { issueToken ->
                            viewModel.eventChannel.send(
                                OpenMachiPassInAppBrowser(issueToken)
                            )
                        }
                        .onFailure { error -> viewModel.showError(error) }
                    viewModel.dispatcherRef.value.mode = UiStatus.MAIN
                }
                Unit
            }
            4 -> {
                val viewModel: AccountViewModel = activity.getViewModel()
                viewModel.viewModelScope.launch {
                    viewModel.dispatcherRef.value.mode = UiStatus.IN_PROCESS
                    viewModel.runCatching { AccountHelpers.forceSyncUser(viewModel) }
                        .onSuccess { viewModel.eventChannel.send(SyncDone) }
                        .onFailure { error -> viewModel.showError(error) }
                    viewModel.dispatcherRef.value.mode = UiStatus.MAIN
                }
                Unit
            }
            5 -> {
                // The URI is opened through the plain VIEW action, so any app that handles it may
                // open it.
                val intent: Intent = Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        "https://support.example/hc/requests/new?ticket_form_id=1500003126102"
                    )
                )
                activity.startActivity(intent)
                Unit
            }
            6 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
