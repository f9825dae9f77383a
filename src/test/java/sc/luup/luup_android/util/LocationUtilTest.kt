package sc.luup.luup_android.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Whether two stretches of road cross. */
@RunWith(AndroidJUnit4::class)
class LocationUtilTest {

    @Test
    fun shortSegmentsCrossOnlyWhereTheyMeet() {
        // About 0.0009 degrees is 100 m: a stretch north, and two stretches east across its middle.
        val south = LatLng(35.6581, 139.7017)
        val north = LatLng(35.6590, 139.7017)
        assertTrue(LocationUtil.isLineIntersect(south, north, LatLng(35.65855, 139.7013), LatLng(35.65855, 139.7022)))
        // This one starts about 18 m east of the first stretch, so they never meet.
        assertFalse(LocationUtil.isLineIntersect(south, north, LatLng(35.65855, 139.7019), LatLng(35.65855, 139.7028)))
    }
}
