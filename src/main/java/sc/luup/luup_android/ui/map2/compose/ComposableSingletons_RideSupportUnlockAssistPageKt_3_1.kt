/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package sc.luup.luup_android.ui.map2.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ComposableSingletons_RideSupportUnlockAssistPageKt_3_1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
