/*
 * Pointer-input block that wraps the owner in a CameraStatus with argument 2 and passes the scope
 * to w_2.k.
 */
package app.ui.textfield

import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.common.CameraStatus
import app.account.ui.w_2
import app.ui5.f1_2

class FlowStateCollector(private val owner: CaptureCallback) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        w_2.k(scope, f1_2(CameraStatus(this.owner, 2), null))
    }
}
