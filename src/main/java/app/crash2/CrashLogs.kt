/*
 * Holds one crash record as a CrashReport, with hashCode and toString written by hand so both
 * include a fixed logger name.
 */
package app.crash2

import app.ui.components3.CrashReport

data class CrashLogs(
    val threadName: String,
    val throwable: Throwable,
    val timestamp: Long,
    val message: String,
    val threads: List<ThreadDump>
) : CrashReport() {
    // The logger name is always "crash" and takes part in the hash before the threads
    override fun hashCode(): Int {
        // Folds the fields in declaration order with the usual 31 multiplier, so two instances
        // with equal fields get equal hashes.
        var result = threadName.hashCode()
        result = 31 * result + throwable.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + "crash".hashCode()
        result = 31 * result + threads.hashCode()
        return result
    }

    /**
     * Prints under the name Logs and shows loggerName=crash, which has no backing property.
     */
    override fun toString(): String =
        "Logs(threadName=$threadName, throwable=$throwable, timestamp=$timestamp, message=$message, loggerName=crash, threads=$threads)"
}
