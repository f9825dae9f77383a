package sc.luup.luup_android.core.util

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The business-hours rules that decide whether a port can be used or returned to. */
class DateUtilTest {

    private fun at(hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        set(2025, Calendar.MARCH, 12, hour, minute, 0)
    }

    private fun open(now: Calendar, close: String, yesterdayClose: String = "00:00", oneHourLater: Boolean = false) =
        DateUtil.isInBusinessHours(now, "09:00", close, yesterdayClose, oneHourLater)

    @Test
    fun businessHoursBoundaries() {
        assertTrue(open(at(10, 0), "18:00"))
        assertFalse(open(at(8, 59), "18:00"))
        assertFalse(open(at(18, 0), "18:00"))
        // Yesterday's late close ("28:30" is 04:30 today) keeps the early morning open.
        assertTrue(open(at(3, 0), "18:00", yesterdayClose = "28:30"))
        // Returning looks one hour ahead, so 17:30 is already too late for an 18:00 close.
        assertFalse(open(at(17, 30), "18:00", oneHourLater = true))
        assertTrue(DateUtil.isInBusinessHours(at(23, 59), "00:00", "23:59", "00:00", true))
    }

    @Test
    fun closeTimeAfterMidnightMovesToTheNextDay() {
        assertEquals("31:00", DateUtil.openAtIsLaterThanCloseAt("15:00", "07:00"))
        assertEquals("18:00", DateUtil.openAtIsLaterThanCloseAt("09:00", "18:00"))
    }

    @Test
    fun elapsedTimeTexts() {
        assertEquals("02:05", DateUtil.convertMinuteToElapsedTimeText(125))
        assertEquals("62:05", DateUtil.convertSecondToElapsedTimeText(3725))
        assertEquals("0:45", DateUtil.convertSecondToElapsedTimeText(45))
    }
}
