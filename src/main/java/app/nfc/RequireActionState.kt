/*
 * Carries a client secret, and toString prints it under the RequireAction label.
 */
package app.nfc

import app.shared.util.MixedHelpers

data class RequireActionState(val clientSecret: String) : MixedHelpers() {
    override fun toString() = "RequireAction(clientSecret=$clientSecret)"
}
