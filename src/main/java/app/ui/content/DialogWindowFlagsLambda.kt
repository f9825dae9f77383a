/*
 * Configures the enclosing dialog window and then draws shared sheet content. It clears
 * FLAG_DIM_BEHIND, centers the window and calls SheetComposables.content with a changed value of
 * 0.
 */
package app.ui.content

import P0.o
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.DialogWindowProvider
import app.ui.sheet.SheetComposables
import ef.q_2
import kotlin.jvm.functions.Function2

class DialogWindowFlagsLambda(arity: Int) : q_2(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as o).B()) {
            composer.P()
        } else {
            val impl = composer as o
            // parent must be a DialogWindowProvider, or the cast on the next line throws a
            // ClassCastException.
            val parent = (impl.k(AndroidCompositionLocals_androidKt.f) as View).parent
            val windowProvider = parent as DialogWindowProvider
            windowProvider.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            windowProvider.window.setGravity(Gravity.CENTER)
            val integer: Int = 0
            SheetComposables.content.invoke(impl, integer)
        }
    }
}
