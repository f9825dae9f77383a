/*
 * Shows the location-allowed screen by putting LocationAllowedFragment in the activity's content
 * area. On Android 13 and later, it then asks for the notification permission if that permission
 * is not already granted. Nothing reads the user's answer.
 */
package sc.luup.luup_android.ui.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sc.luup.luup_android.common.PermissionChecker

@AndroidEntryPoint(AppCompatActivity::class)
class LocationAllowedActivity : Hilt_LocationAllowedActivity() {
    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * The launcher is set up in a field initializer so that it is registered before the activity
     * starts, as the AndroidX result API requires. The empty callback means a grant or a denial
     * changes nothing here.
     */
    private val postNotificationsPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(
                context,
                LocationAllowedActivity::class.java,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction()
            .replace(
                android.R.id.content,
                LocationAllowedFragment.newInstance(),
            )
            .commit()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so the request
        // is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !permissionChecker.isAllowed(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            postNotificationsPermissionLauncher
                .launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
