package sc.luup.luup_android.ui.maintenance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown while the service is under maintenance (the config server answered 503).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MaintenanceActivity : Hilt_MaintenanceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, MaintenanceFragment())
            .commit()
    }
}
