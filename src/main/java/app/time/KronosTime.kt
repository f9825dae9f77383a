/*
 * Pairs a millisecond POSIX time with an optional milliseconds-since-NTP-sync value.
 */
package app.time

data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?,
)
