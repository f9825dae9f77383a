/*
 * Reads the port filter's zoom type from a mutable state, so reads during composition are tracked.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.MutableState
import sc.luup.luup_android.ui.map2.ZoomType

internal class ZoomTypeOfPortFilter(
    private val zoomTypeDelegate: MutableState<ZoomType>
) : () -> ZoomType {
    override fun invoke(): ZoomType = this.zoomTypeDelegate.value
}
