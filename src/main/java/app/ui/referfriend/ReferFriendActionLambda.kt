/*
 * Runs one refer-friend screen action, chosen by kind, against the activity. Kinds 1 to 5 perform
 * user actions and return Unit: going back, a generic share, sharing through the x.com or line.me
 * web pages, and clearing the dialog state. Kinds 6, 0 and any other value return the view model
 * store, the launch source and the default creation extras. Each share action first logs its own
 * event through the view model's log service. The share text always comes from the page's invite
 * message and invite code.
 */
package app.ui.referfriend

import android.content.Intent
import android.net.Uri
import java.net.URLEncoder
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity

class ReferFriendActionLambda(val activity: ReferFriendActivity, val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                activity.onBackClicked()
                return Unit
            }

            2 -> {
                val viewModel = activity.viewModel
                viewModel.logService.log(LogEvent("tap_invitation_share_button", 0))
                // The share title is read from a string resource given by its numeric id.
                val title = activity.getString(2131887317)
                shareInvitation(
                    activity,
                    title,
                    activity.viewModel.uiState.page.inviteCode.value,
                    activity.viewModel.uiState.page.inviteMessage
                )
                return Unit
            }

            3 -> {
                val viewModel = activity.viewModel
                viewModel.logService.log(LogEvent("tap_invitation_share_twitter", 0))
                val state = activity.viewModel.state
                // The %@ placeholder in the invite message is replaced with the invite code. For
                // example, "Join with %@" and code AB12 give "Join with AB12".
                val text = state.page.inviteMessage.replace("%@", state.page.inviteCode.value)
                val intent = Intent(Intent.ACTION_VIEW)
                // Uri.encode percent-escapes spaces as %20. The LINE branch below uses URLEncoder,
                // which writes spaces as +.
                intent.data = Uri.parse("https://x.com/intent/tweet?&text=" + Uri.encode(text))
                activity.startActivity(intent)
                return Unit
            }

            4 -> {
                val viewModel = activity.viewModel
                viewModel.logService.log(LogEvent("tap_invitation_share_line", 0))
                val state = activity.viewModel.state
                val uri = Uri.parse(
                    "https://line.me/R/share?text=" +
                        URLEncoder.encode(state.page.inviteMessage.replace("%@", state.page.inviteCode.value), "UTF-8")
                )
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                return Unit
            }

            5 -> {
                (activity.viewModel.shareHandler.receiver as ReferFriendViewModel).dialogState.value = null
                return Unit
            }

            6 -> {
                return activity.viewModelStore
            }


            0 -> {
                // A missing intent or a missing launched_from extra falls back to
                // LaunchSource.Back.
                return activity.intent?.getParcelableExtraCompat("launched_from", LaunchSource::class.java)
                    ?: LaunchSource.Back
            }

            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
