package sc.luup.luup_android.common

sealed class CustomURLScheme(val path: String) {
    fun build(): String {
        return "$SCHEME_NAME://$HOST_NAME/$path"
    }

    data object Subscription: CustomURLScheme("subscription")

    companion object {
        private val SCHEME_NAME: String = "example.mobility.app"

        private const val HOST_NAME = "mobility.example"
    }
}
