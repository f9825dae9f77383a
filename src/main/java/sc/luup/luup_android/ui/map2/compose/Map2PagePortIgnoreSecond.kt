/*
 * A separate singleton that behaves exactly like Map2PagePortIgnoreFirst: it takes a port and
 * ignores it.
 */
package sc.luup.luup_android.ui.map2.compose

import sc.luup.luup_android.core.entity.Port

internal object Map2PagePortIgnoreSecond : (Port) -> Unit {
    override fun invoke(port: Port) = Unit
}
