/*
 * A callback that accepts a LiquidApply, ignores it and does nothing.
 */
package sc.luup.luup_android.ui.cyravan.compose

import sc.luup.luup_android.core.entity.LiquidApply

private object CyraVanPage10Action17 : (LiquidApply) -> Unit {
    override fun invoke(it: LiquidApply) {
    }
}
