/*
 * Holds the single tagged logger that BrazeManager uses for event and user messages.
 */
package app.prefs

import app.ekyc.flow.TaggedLogger

object BrazeLog {
    @JvmField
    val logger = TaggedLogger("brazeUtil")
}
