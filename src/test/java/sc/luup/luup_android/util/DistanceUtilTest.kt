package sc.luup.luup_android.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.core.entity.LuupLocation

/** Whether the rider has reached the destination port, and the distances the screens show. */
@RunWith(AndroidJUnit4::class)
class DistanceUtilTest {

    private val port = LuupLocation(35.681236, 139.767125)

    @Test
    fun arrivalAreaIsStrictlyInsideTheRange() {
        // About 0.00045 degrees of latitude is 50 m.
        val near = LuupLocation(35.681236 + 0.00045, 139.767125)
        val far = LuupLocation(35.681236 + 0.0018, 139.767125)
        assertTrue(DistanceUtil.isLocationInDestinationArea(near, port, 100))
        assertFalse(DistanceUtil.isLocationInDestinationArea(far, port, 100))
        assertFalse(DistanceUtil.isLocationInDestinationArea(null, port, 100))
    }

    @Test
    fun distanceTexts() {
        assertEquals("2km", DistanceUtil.convertToFlexText(2000))
        assertEquals("1.05km", DistanceUtil.convertToFlexText(1057))
        assertEquals("850m", DistanceUtil.convertToFlexText(850))
        assertEquals("0.0km", DistanceUtil.convertMeterToKilometerText(null))
    }
}
