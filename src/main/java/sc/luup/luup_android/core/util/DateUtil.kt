package sc.luup.luup_android.core.util

import android.os.SystemClock
import com.google.firebase.Timestamp
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 날짜/시간 계산 및 텍스트 포맷 등 Android 의존적 유틸리티를 담당한다.
 */
class DateUtil {

    companion object {
        /**
         * @param minute - 양수값만 들어왔다고 가정하겠음.
         * */
        @JvmStatic
        fun convertMinuteToElapsedTimeText(minute: Long): String {
            val builder = StringBuilder()
            // Hours are not capped at 24 and wider values are not cut to two digits: 125 gives
            // "02:05", 1500 gives "25:00".
            val hour = TimeUnit.HOURS.convert(minute, TimeUnit.MINUTES)
            val min = minute % 60

            builder.append(if (hour > 0) String.format("%02d", hour) else "00")
                .append(":")
                .append(if (min > 0) String.format("%02d", min) else "00")
            return builder.toString()
        }

        @JvmStatic
        fun convertSecondToElapsedTimeText(second: Long): String {
            val builder = StringBuilder()
            // Minutes are not folded into hours: 3725 seconds gives "62:05". A zero minute prints
            // a single "0", so 45 gives "0:45".
            val minute = TimeUnit.MINUTES.convert(second, TimeUnit.SECONDS)
            val sec = second % 60

            builder.append(if (minute > 0) String.format("%02d", minute) else "0")
                .append(":")
                .append(if (sec > 0) String.format("%02d", sec) else "00")
            return builder.toString()
        }

        /**
         * 분 단위로 차이를 반환한다.
         * */
        fun calculateElapsedTimeByMinute(start: Date, end: Date = Date()): Long {
            // The result is not clamped, so an end before start gives a negative count.
            return start.between(end, TimeUnit.MINUTES)
        }

        /**
         * 초 단위로 차이를 반환한다.
         * start 보다 end 가 과거일 경우 0을 반환한다.
         */
        fun calculateElapsedTimeBySecond(start: Date, end: Date = Date()): Long {
            val seconds = start.between(end, TimeUnit.SECONDS)
            return if (seconds < 0) 0 else seconds
        }

        /**
         * Both branches read the value as epoch milliseconds. false only drops the sub-second
         * part: 1234567 becomes 1234000.
         */
        fun convertEpochToOffsetDateTime(epochMillis: Long, isMillSec: Boolean): String {
            // 밀리초 단위가 아니면 초 단위로 절삭
            val millis = if (isMillSec) epochMillis else (epochMillis / 1000) * 1000
            // 주어진 에포크 시간으로부터 로컬 시간대의 ZonedDateTime 생성 후
            // DateTimeFormatter를 사용하여 원하는 형식으로 포맷
            return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }

        /**
         * weekdayList: <br/>
         * ex)<br/>
         * "openTime": "18:00",<br/>
         * "closeTime": "28:30",<br/>
         * "weekdayList": {<br/>
         *     "Mon": null,<br/>
         *     "Wed": "00:00",<br/>
         *     "Fri": "00:00",<br/>
         *     "Sat": null,<br/>
         *     "Tue": null,<br/>
         *     "Thu": "00:00",<br/>
         *     "Sun": null<br/>
         * }<br/>
         * @param weekdayList Map<weekday, healthCheckTime> 예를들어 월요일 오전 3시는 Mon : "03:00"
         */
        fun findTodayAvailableTime(weekdayList : Map<String, String>? = null): String {
            val calendar = Calendar.getInstance()
            val todayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            val healthCheckTime = when (todayOfWeek) {
                Calendar.SUNDAY -> "Sun"
                Calendar.MONDAY -> "Mon"
                Calendar.TUESDAY -> "Tue"
                Calendar.WEDNESDAY -> "Wed"
                Calendar.THURSDAY -> "Thu"
                Calendar.FRIDAY -> "Fri"
                Calendar.SATURDAY -> "Sat"
                else -> null
            } ?: return ""

            // A null map gives "". A map without today's key throws NoSuchElementException from
            // getValue.
            return weekdayList?.getValue(healthCheckTime) ?: ""
        }

        /**
         * weekdayList: <br/>
         * ex)<br/>
         * "openTime": "18:00",<br/>
         * "closeTime": "28:30",<br/>
         * "weekdayList": {<br/>
         *     "Mon": null,<br/>
         *     "Wed": "00:00",<br/>
         *     "Fri": "00:00",<br/>
         *     "Sat": null,<br/>
         *     "Tue": null,<br/>
         *     "Thu": "00:00",<br/>
         *     "Sun": null<br/>
         * }<br/>
         * @param weekdayList Map<weekday, healthCheckTime> 예를들어 월요일 오전 3시는 Mon : "03:00"
         */
        fun findYesterdayAvailableTime(weekdayList : Map<String, String>? = null): String {
            val calendar = Calendar.getInstance()
            val todayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

            var healthCheckTime = when (todayOfWeek) {
                Calendar.SUNDAY -> "Sat"
                Calendar.MONDAY -> "Sun"
                Calendar.TUESDAY -> "Mon"
                Calendar.WEDNESDAY -> "Tue"
                Calendar.THURSDAY -> "Wed"
                Calendar.FRIDAY -> "Thu"
                Calendar.SATURDAY -> "Fri"
                else -> null
            } ?: return ""

            // A null map gives "". A map without yesterday's key throws NoSuchElementException.
            return weekdayList?.getValue(healthCheckTime) ?: ""
        }

        /**
         * 현재 시각을 반환한다. GNSS 시계를 사용할 수 없으면 [Timestamp.now] 시각을 사용한다.<br>
         * @return 현재 시각.
         * */
        fun getExactTimeDate(): Date {
            return getGnssClockTimeInMillis()?.let { Date(it) } ?: Timestamp.now().toDate()
        }

        /**
         * GNSS 시계의 현재 시각(ms)을 반환한다. 가져올 수 없으면 null.
         */
        fun getGnssClockTimeInMillis(): Long? {
            // Any Throwable, including the one thrown when no GNSS time is available, becomes
            // null.
            return runCatching {
                SystemClock.currentGnssTimeClock().millis()
            }.getOrNull()
        }

        /**
         * 영업 시간 여부를 판단한다.
         *
         * @param currentTime 현재 시각. 기본값은 현재 로컬 시각.
         * @param todayOpenTimeStr 오늘 영업 시작 시각. (HH:mm)
         * @param todayCloseTimeStr 오늘 영업 종료 시각. (HH:mm)
         * @param yesterdayCloseTimeStr 어제 영업 종료 시각. (HH:mm)
         * @param shouldOneHourAfterCurrent 현재 시각 기준 1시간 뒤를 사용할지 여부.
         */
        fun isInBusinessHours(
            currentTime : Calendar = Calendar.getInstance(),
            todayOpenTimeStr : String = "00:00",
            todayCloseTimeStr : String = "23:59",
            yesterdayCloseTimeStr : String = "23:59",
            shouldOneHourAfterCurrent: Boolean = false
        ): Boolean {
            // Only this exact pair is treated as open all day. Without it, the last minute before
            // midnight would count as closed.
            if (todayOpenTimeStr == "00:00" && todayCloseTimeStr == "23:59") {
                return true
            }
            // The clone keeps set() from changing currentTime. Input not in "H:mm" form throws
            // while parsing.
            val format = { time: String ->
                // "HH:mm" 포맷을 Calendar로 변환하는 함수
                val parts = time.split(":")
                val hour = parts[0].toInt()
                val minute = parts[1].toInt()
                val calendar = currentTime.clone() as Calendar // 현재 시간 기준

                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                }
            }
            // This must run before the format calls below, because they clone currentTime. If the
            // added hour crosses midnight, the open and close times land on the next day. The hour
            // is also added to the Calendar the caller passed in.
            if (shouldOneHourAfterCurrent) {
                currentTime.add(Calendar.HOUR_OF_DAY, 1) // 1시간 뒤
            }
            val todayOpenCalendar = format(todayOpenTimeStr)
            val todayCloseCalendar = format(todayCloseTimeStr)
            // Calendar is lenient by default, so hours past 23 roll over. A yesterday close of
            // "28:30" becomes today at 04:30 once the day is subtracted.
            val yesterdayCloseCalendar = format(yesterdayCloseTimeStr).apply {
                add(Calendar.DAY_OF_MONTH, -1) // 어제로 변경
            }
            // Yesterday's close is checked first so that early-morning times before it count as
            // open, even though they are before today's opening.
            return if (currentTime.before(yesterdayCloseCalendar)) {
                true
            } else if (currentTime.before(todayOpenCalendar)) {
                false
            } else if (currentTime.before(todayCloseCalendar)) {
                true
            } else {
                false
            }
        }

        /**
         * 오픈 시간과 마감 시간을 비교한다.
         * 마감 시간은 새벽에 끝나는 가게가 있을 수 있으므로
         * 오픈 시간이 더 늦으면 마감 시간에 24시간을 더한다.
         *
         * 예) 마감 시간 07:00, 오픈 시간 15:00 인 경우 마감시간을 31:00으로 보정하여 반환.
         * */
        fun openAtIsLaterThanCloseAt(openTime: String, closeTime: String): String {
            // Times are compared as HHmm integers: "15:00" is 1500 and "07:00" is 700. Equal times
            // are left unchanged.
            val isLater = openTime.replace(":","").toInt() > closeTime.replace(":","").toInt()

            return if (isLater) {
                val list = closeTime.split(":")
                "${list[0].toInt().plus(24)}:${list[1]}"
            } else closeTime
        }

    }
}

/**
 * The result truncates toward zero and is negative when afterDate is earlier: 90 seconds is 1
 * minute.
 */
private fun Date.between(afterDate: Date, timeUnit: TimeUnit): Long {
    return timeUnit.convert(afterDate.time - this.time, TimeUnit.MILLISECONDS)
}
