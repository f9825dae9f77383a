package sc.luup.luup_android.common

import sc.luup.luup_android.ui.router.page.CUSTOM_HOST
import sc.luup.luup_android.ui.router.page.CUSTOM_SCHEME

sealed class CustomURLScheme(val path: String) {
    fun build(): String {
        return "$SCHEME_NAME://$HOST_NAME/$path"
    }

    data object Subscription: CustomURLScheme("subscription")

    companion object {
        // The router's own scheme and host (PageManager, and the manifest's link filter).
        private val SCHEME_NAME: String = CUSTOM_SCHEME

        private const val HOST_NAME = CUSTOM_HOST
    }
}
