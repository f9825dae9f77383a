/*
 * Tells the welcome screen whether the app may post notifications and logs the answer the user
 * gives to the system prompt. The only state it holds is the application context.
 */
package sc.luup.luup_android.ui.welcome

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class WelcomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Below API 33 notifications need no runtime permission, so they count as granted.
     */
    fun getNotificationPermissionGranted(): Boolean {
        // From API 33 the live permission check decides, so the result can change after the prompt
        // is answered.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    }

    fun onNotificationPermissionResult(granted: Boolean) {
        // The result is only logged, so a later call to getNotificationPermissionGranted queries
        // the system again.
        Timber.d("Notification permission granted: $granted")
    }
}
