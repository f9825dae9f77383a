package sc.luup.luup_android.ui.gdpr

import android.os.Bundle
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.ComposeHostFragment

@AndroidEntryPoint
class GDPRNonComplianceActivity : BaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val transaction = androidx.fragment.app.a_2(supportFragmentManager)
        // ComposeHostFragment is placed in android.R.id.content, and this activity sets no layout
        // of its own.
        transaction.e(android.R.id.content, ComposeHostFragment(), null)
        transaction.h()
    }
}
