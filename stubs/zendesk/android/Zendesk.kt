// Stand-in for Zendesk's Android SDK (its SDKs are not served by Maven Central): a plain stand-in
// so the app's contact actions run. Messaging opens no screen and sends nothing; each request to
// show it is logged and counted (shownCount) so a caller can see it was asked.
package zendesk.android

import android.content.Context
import android.util.Log

class Zendesk private constructor() {

    val messaging: Messaging = Messaging()

    class Messaging internal constructor() {
        @Volatile
        var shownCount: Int = 0
            private set

        fun showMessaging(context: Context) {
            shownCount++
            Log.i("Zendesk", "Messaging is not available in this build.")
        }
    }

    companion object {
        @JvmStatic
        val instance: Zendesk = Zendesk()
    }
}

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<E> {
    fun onFailure(error: E)
}
