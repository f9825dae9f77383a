/*
 * Carries a throwable, message and thread dumps as a CrashReport, printed under the name Rum.
 */
package app.crash2

import app.ui.components3.CrashReport

data class RumEvent(
    val throwable: Throwable,
    val message: String,
    val threads: List<ThreadDump>
) : CrashReport() {
    override fun toString(): String = "Rum(throwable=$throwable, message=$message, threads=$threads)"
}
