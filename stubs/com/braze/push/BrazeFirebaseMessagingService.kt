// Stand-in for the Braze SDK's push helper (the SDK is not served by Maven Central, and Braze is a
// marketing service that is not rebuilt). No Braze push reaches this machine, so no message is
// taken as Braze's: the app shows every push itself.
package com.braze.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class BrazeFirebaseMessagingService {
    companion object {
        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean = false
    }
}
