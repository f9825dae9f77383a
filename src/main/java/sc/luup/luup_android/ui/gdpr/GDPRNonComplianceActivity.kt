package sc.luup.luup_android.ui.gdpr

import android.os.Bundle
import activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class GDPRNonComplianceActivity : Hilt_GDPRNonComplianceActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is placed in android.R.id.content, and this activity sets no layout of its
        // own.
        transaction.replace(android.R.id.content, GDPRNonComplianceFragment(), null)
        transaction.commit()
    }
}
