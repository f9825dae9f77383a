/*
 * Gives shared one-argument callbacks whose invoke only casts its argument to the type chosen by
 * kind and then returns. The companion holds one ready instance for each kind from 0 to 11.
 */
package app.port

import app.bottomsheet.BottomSheetState
import app.model.LabelItem
import app.model.Port2

class NoOpCallback(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // A null or wrong-typed argument makes the cast throw, so callers must pass the type for
        // the kind. Kind 11 and any unlisted kind expect Port2.
        when (kind) {
            0 -> arg as InViewLogParam
            1 -> arg as Port2
            2 -> arg as Port2
            3 -> arg as BottomSheetState
            4 -> arg as Port2
            5 -> arg as Port2
            6 -> arg as LabelItem
            7 -> arg as Port2
            8 -> arg as Port2
            9 -> arg as Port2
            10 -> arg as SelectedDeviceInfo
            else -> arg as Port2
        }
    }

    companion object {
        val noOpCallback0 = NoOpCallback(0)
        val noOpCallback1 = NoOpCallback(1)
        val noOpCallback2 = NoOpCallback(2)
        val noOpCallback3 = NoOpCallback(3)
        val noOpCallback4 = NoOpCallback(4)
        val noOpCallback5 = NoOpCallback(5)
        val noOpLabelCallback = NoOpCallback(6)
        val noOpCallback7 = NoOpCallback(7)
        val noOpCallback8 = NoOpCallback(8)
        val noOpCallback9 = NoOpCallback(9)
        val noOpSheetCallback = NoOpCallback(10)
        val noOpCallback11 = NoOpCallback(11)
    }
}
