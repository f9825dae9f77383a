package schedule

import java.util.Calendar
import java.util.Date
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import util.MapExtensions

object TimeUtils {
    /**
     * Calculate duration between two dates
     * @param start Start date
     * @param end End date
     * @return Duration between the dates, zero if end is before start
     */
    fun durationBetween(start: Date, end: Date): Duration {
        val diff = end.time - start.time
        // A negative gap (end before start) gives zero, never a negative duration; 90000 ms apart
        // gives 1m 30s.
        return if (diff < 0) Duration.ZERO else diff.toDuration(DurationUnit.MILLISECONDS)
    }

    /**
     * Get today's value from map
     * Logic: Returns the value for the current day of week
     */
    fun getTodayValue(map: Map<String, Any?>): String {
        val calendar = Calendar.getInstance()
        // The day comes from the default time zone. A missing or null key gives an empty string,
        // and a non-String value fails the cast with ClassCastException.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return when (dayOfWeek) {
            Calendar.SUNDAY -> MapExtensions.getOrNull(map, "Sun") as String? ?: ""
            Calendar.MONDAY -> MapExtensions.getOrNull(map, "Mon") as String? ?: ""
            Calendar.TUESDAY -> MapExtensions.getOrNull(map, "Tue") as String? ?: ""
            Calendar.WEDNESDAY -> MapExtensions.getOrNull(map, "Wed") as String? ?: ""
            Calendar.THURSDAY -> MapExtensions.getOrNull(map, "Thu") as String? ?: ""
            Calendar.FRIDAY -> MapExtensions.getOrNull(map, "Fri") as String? ?: ""
            Calendar.SATURDAY -> MapExtensions.getOrNull(map, "Sat") as String? ?: ""
            else -> ""
        }
    }

    /**
     * Get yesterday's value from map
     * Logic: Returns the value for the previous day
     */
    fun getYesterdayValue(map: Map<String, Any?>): String {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        return when (dayOfWeek) {
            // Sunday wraps back to the "Sat" key.
            Calendar.SUNDAY -> MapExtensions.getOrNull(map, "Sat") as String? ?: ""
            Calendar.MONDAY -> MapExtensions.getOrNull(map, "Sun") as String? ?: ""
            Calendar.TUESDAY -> MapExtensions.getOrNull(map, "Mon") as String? ?: ""
            Calendar.WEDNESDAY -> MapExtensions.getOrNull(map, "Tue") as String? ?: ""
            Calendar.THURSDAY -> MapExtensions.getOrNull(map, "Wed") as String? ?: ""
            Calendar.FRIDAY -> MapExtensions.getOrNull(map, "Thu") as String? ?: ""
            Calendar.SATURDAY -> MapExtensions.getOrNull(map, "Fri") as String? ?: ""
            else -> ""
        }
    }

    /**
     * Format duration to human-readable string
     * @param duration Duration, negative values count as zero
     * @param format Format type
     * @return Formatted string
     */
    fun formatDuration(
        duration: Duration,
        format: TimeFormat
    ): String {
        // Fractions of a second are dropped and negatives become 0. For example, 3725 s gives
        // "01:02", "62:05" or "01:02:05"; hours are not wrapped at 24.
        val safeDuration = duration.toLong(DurationUnit.SECONDS).coerceAtLeast(0)
        return when (format) {
            is HoursMinutesFormat -> {
                val hours = safeDuration / 3600
                val minutes = (safeDuration % 3600) / 60
                String.format("%02d:%02d", hours, minutes)
            }
            is MinutesSecondsFormat -> {
                val minutes = safeDuration / 60
                val seconds = safeDuration % 60
                String.format("%d:%02d", minutes, seconds)
            }
            is HoursMinutesSecondsFormat -> {
                val hours = safeDuration / 3600
                val minutes = (safeDuration % 3600) / 60
                val seconds = safeDuration % 60
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        }
    }

    /**
     * Check if the schedule is currently open based on time strings.
     *
     * @param todayOpenTimeStr Today's open time (e.g. "14:00")
     * @param todayCloseTimeStr Today's close time (e.g. "20:00", or "26:00" when closing after midnight)
     * @param yesterdayCloseTimeStr Yesterday's close time, used for schedules running past midnight
     * @param isStartChargingCheck If true, the check is made for one hour from now
     */
    fun isOpenNow(
        todayOpenTimeStr: String,
        todayCloseTimeStr: String,
        yesterdayCloseTimeStr: String,
        isStartChargingCheck: Boolean
    ): Boolean {
        val currentTime = Calendar.getInstance()

        // Check for 24 hour schedule
        if (todayOpenTimeStr == "00:00" && todayCloseTimeStr == "23:59") return true

        // Today's date with the hour and minute of an "HH:mm" string
        val toCalendar = { time: String ->
            val parts = time.split(":")
            (currentTime.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, parts[0].toInt())
                set(Calendar.MINUTE, parts[1].toInt())
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
        if (isStartChargingCheck) {
            // This shift happens before the calendars below are built, so they take the date of
            // the shifted time.
            currentTime.add(Calendar.HOUR_OF_DAY, 1)
        }

        val co = toCalendar(todayOpenTimeStr)
        // Calendar is lenient by default, so "26:00" rolls over to 02:00 on the next day.
        val cc = toCalendar(todayCloseTimeStr)

        // Yesterday close calculation
        val cs = toCalendar(yesterdayCloseTimeStr)
        // Going back one day turns yesterday's "26:00" into 02:00 today, so earlier times still
        // fall inside yesterday's hours.
        cs.add(Calendar.DATE, -1)

        // Still within yesterday's opening hours
        if (currentTime.before(cs)) return true

        // The opening time counts as open; the closing time does not.
        val afterOpen = currentTime.after(co) || currentTime.compareTo(co) == 0
        return afterOpen && currentTime.before(cc)
    }

    /**
     * Returns the close time, moved past midnight by adding 24 hours when it is earlier
     * than the open time (e.g. open "20:00", close "02:00" gives "26:00").
     */
    fun normalizeCloseTime(openTime: String, closeTime: String): String {
        // The times are compared as "HHmm" numbers: "20:00" is 2000, which exceeds 200 for
        // "02:00", so 24 is added to the hour. Equal times are left unchanged.
        if (openTime.replace(":", "").toInt() > closeTime.replace(":", "").toInt()) {
            val parts = closeTime.split(":")
            return "${parts[0].toInt() + 24}:${parts[1]}"
        }
        return closeTime
    }
}
