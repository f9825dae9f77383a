/*
 * Shows the refer-a-friend page and carries out its actions: copying the coupon code to the
 * clipboard, sharing the coupon text through a chooser, X or LINE, and leaving through the in-app
 * review flow. Each action first calls the matching send...Event method on the view model. Both
 * the top bar icon and the back button go to fetchReferralLink, so the activity finishes only from
 * that method's failure or completion listeners.
 */
package sc.luup.luup_android.ui.refer_friend

import activity.BaseActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.extension.createIntent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.refer_friend.compose.ReferFriendPage

/**
 * Hosts the Compose refer-a-friend screen.
 */
@AndroidEntryPoint(BaseActivity::class)
class ReferFriendActivity : Hilt_ReferFriendActivity() {

    /**
     * Field-injected by Hilt during super.onCreate, so it is usable from onCreate onward,
     * including in the click lambdas below.
     */
    @Inject
    lateinit var clipboardManager: ClipboardManager

    // Main when the "launched_from" extra is missing.
    private val launchedFrom: LaunchedFrom by lazy {
        LaunchedFrom.from(intent)
    }

    private val viewModel: ReferFriendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed before setContent so the view model knows the launch source before the first
        // composition.
        viewModel.updateLaunchedFrom(launchedFrom)
        setContent {
            LuupTheme {
                // Each share path builds its own intent. X gets the coupon text through Uri.encode
                // and LINE through URLEncoder.encode in UTF-8, and both URLs are opened with
                // ACTION_VIEW. The generic share wraps an ACTION_SEND text/plain intent in a
                // chooser.
                ReferFriendPage(
                    uiState = viewModel.uiState,
                    snackbarUiState = viewModel.snackbarUiState,
                    onTopBarIconClick = ::fetchReferralLink,
                    onCopyCouponCode = { couponCode ->
                        viewModel.sendTapInvitationCodeEvent()
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("coupon_code", couponCode))
                        viewModel.snackbarPresenter.showCopiedToClipboardMessage()
                    },
                    onShareButtonClick = {
                        viewModel.sendTapInvitationShareButtonEvent()
                        val send = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, viewModel.getCouponCodeText())
                        startActivity(Intent.createChooser(send, getString(R.string.refer_friend_share_button)))
                    },
                    onXButtonClick = {
                        viewModel.sendTapInvitationShareTwitterEvent()
                        val uri = Uri.parse("https://x.com/intent/tweet?&text=" + Uri.encode(viewModel.getCouponCodeText()))
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    },
                    onLineButtonClick = {
                        viewModel.sendTapInvitationShareLineEvent()
                        val uri = Uri.parse(
                            "https://line.me/R/share?text=" + URLEncoder.encode(viewModel.getCouponCodeText(), "UTF-8"),
                        )
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    },
                    onDismissLuupSnackbar = viewModel.snackbarPresenter::reset,
                )
            }
        }
    }

    @Deprecated("Back goes through the in-app review first.")
    override fun onBackPressed() {
        fetchReferralLink()
    }

    // Requests the in-app review flow and launches it once available
    private fun fetchReferralLink() {
        val manager = viewModel.reviewManager
        // requestReviewFlow returns a Task that gets the failure listener when it is created and
        // the success listener afterwards. On success, its ReviewInfo result is passed to
        // launchReviewFlow with this activity as host.
        val task = manager.requestReviewFlow()
            .addOnFailureListener { exception ->
                exception.printStackTrace()
                finish()
            }
        // finish() runs when the review flow completes, whether it succeeds or fails. If the
        // request fails, the stack trace is printed and the activity finishes.
        task.addOnSuccessListener { result ->
            manager.launchReviewFlow(this, result).addOnCompleteListener { finish() }
        }
    }

    companion object {
        fun createIntent(context: Context, launchedFrom: LaunchedFrom): Intent =
            context.createIntent<ReferFriendActivity>(launchedFrom)
    }
}
