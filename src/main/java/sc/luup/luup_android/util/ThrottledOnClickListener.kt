/*
 * Wraps a click callback so that taps on the same view within 500 ms of the previous tap are
 * ignored, keeping each view's last tap time in a WeakHashMap.
 */
package sc.luup.luup_android.util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * OnClickListener에 연타 방지 기능이 구현된 클래스입니다.
 */
class ThrottledOnClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    private val minimumInterval: Long = 500
    private val lastClickMap = WeakHashMap<View, Long>()

    override fun onClick(clickedView: View) {
        val previousClickTimestamp = lastClickMap[clickedView]
        val currentTimestamp = SystemClock.uptimeMillis()

        // Ignored taps also reset the time, so tapping faster than every 500 ms never fires again.
        lastClickMap[clickedView] = currentTimestamp
        if (previousClickTimestamp == null || currentTimestamp - previousClickTimestamp > minimumInterval) {
            onClick(clickedView)
        }
    }
}
