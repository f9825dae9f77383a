package app.location

import Bg.C0_2
import app.startup.isInitialized
import kotlinx.coroutines.withTimeoutOrNull

suspend fun resetFlagAfterDelay(scope: C0_2) {
    // withTimeoutOrNull returns null if startJobAction is still running after 3000 ms.
    val result: Boolean? = withTimeoutOrNull(3000L) { startJobAction(scope) }
    // a timeout counts as a reason to reset the flag as well
    val shouldReset = result ?: true
    if (shouldReset) {
        isInitialized = false
    }
}
