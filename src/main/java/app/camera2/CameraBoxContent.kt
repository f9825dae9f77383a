/*
 * Composable lambda of arity 3 that fills its box: it takes the box's constraint width and height
 * as floats, the current Context and panelWidth scaled by density, and passes all of them in one
 * s_2 value to x_2.c with a full-size modifier.
 */
package app.camera2

import A1.G0_2
import M0.s_2
import P0.o
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import df.l_2
import ef.q_2
import app.account.ui.x_2
import w0.r_2

class CameraBoxContent(arity: Int) : q_2(arity), l_2 {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxScope = scopeArg as w0.q_2
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val composerImpl = composer as o
        // If the 0xe bits of changed are unset, f(boxScope) picks 4 or 2; changed 16 with f false
        // gives dirty 18, which lets the skip test below pass.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composerImpl.f(boxScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P()
        } else {
            val constraints = (boxScope as r_2).b
            val width = V1.a_2.h(constraints).toFloat()
            val height = V1.a_2.g(constraints).toFloat()
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            // Panel width converted to pixels with the current density
            val panelWidthPx = (composerImpl.k(G0_2.f) as V1.b_2).b0(panelWidth)
            x_2.c(androidx.compose.foundation.layout.c_2.c, s_2(context, panelWidthPx, width, height, 1), composerImpl, 6)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = CameraBoxContent(3)
    }
}
