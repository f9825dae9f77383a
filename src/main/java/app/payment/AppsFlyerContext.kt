/*
 * Bundles an Android context with an AppsFlyer library instance.
 */
package app.payment

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerContext(
    val context: Context,
    val appsFlyerLib: AppsFlyerLib,
)
