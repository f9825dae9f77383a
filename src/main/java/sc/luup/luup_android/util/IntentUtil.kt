/*
 * Opens this app's store listing, built from its package name, in whatever app handles the https
 * link. If no app can handle it, the ActivityNotFoundException is only logged.
 */
package sc.luup.luup_android.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

object IntentUtil {
    fun openGooglePlayDetail(activity: Activity) {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
            activity.startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        } catch (anfe: ActivityNotFoundException) {
            Timber.e(anfe)
        }
    }
}
