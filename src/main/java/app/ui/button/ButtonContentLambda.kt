/*
 * A Compose content lambda of three arguments that draws one text element from a string resource
 * through TextComposable.text. A single instance is shared through the companion object.
 */
package app.ui.button

import androidx.compose.runtime.Composer
import app.ride.ui2.RideUiUtils
import app.shared.AppUtils
import functions.Action2
import kotlin.jvm.internal.Lambda
import app.graphics.TextComposable

class ButtonContentLambda(arity: Int) : Lambda(arity), Action2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerArg = composer as Composer
        val changedFlags = (changed as Number).toInt()
        // Nothing to draw again when the composer may skip this group
        if ((changedFlags and 0x51) == 16 && composerArg.skipping) {
            composerArg.skipToGroupEnd()
        } else {
            // The composer and the flag arguments 3072, 0 and 131062 are passed on as they are.
            TextComposable.text(
                AppUtils.stringResource(composerArg, 2131887799),
                null,
                0L,
                RideUiUtils.packIntHighBits(18),
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composerArg,
                3072,
                0,
                131062
            )
        }
        // Unit is returned because Action2's invoke is typed to return Any?.
        return Unit
    }

    companion object {
        /**
         * Arity 3 matches the scope, composer and changed parameters of invoke.
         */
        @JvmField
        val instance = ButtonContentLambda(3)
    }
}
