/*
 * A singleton (Port) -> Unit callback that takes a port and ignores it entirely.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

internal object Map2PagePortIgnoreFirst : (Port) -> Unit {
    override fun invoke(port: Port) = Unit
}
