package sc.luup.luup_android.ui.refer_friend

import activity.BaseActivity
import activity.ReferFriendOrigin
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.referfriend.ReferFriendContent
import app.ui.referfriend.ReferFriendViewModel

/**
 * Hosts the Compose refer-a-friend screen.
 */
@AndroidEntryPoint
class ReferFriendActivity : BaseActivity() {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    private val launchedFrom: ReferFriendOrigin by lazy {
        ReferFriendOrigin.fromIntent(intent)
    }

    private val viewModel: ReferFriendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateLaunchedFrom(launchedFrom)
        setContent {
            ReferFriendContent(activity = this, viewModel = viewModel)
        }
    }

    /**
     * Back does not finish at once. The activity finishes only after the referral flow completes.
     */
    override fun onBackPressed() {
        fetchReferralLink()
    }

    // Requests the flow from the manager and launches it once available
    private fun fetchReferralLink() {
        val manager = viewModel.manager
        val task = manager.b()
            .addOnFailureListener { exception -> exception.printStackTrace() }
        // finish() runs when a() completes, whether it succeeds or fails. If b() fails, only the
        // stack trace is printed and the activity stays open.
        task.addOnSuccessListener { result ->
            manager.a(this, result).addOnCompleteListener { finish() }
        }
    }
}
