/*
 * Reads the GoogleMapEffect held in a Compose State at call time, so each call returns the latest
 * value, which may be null.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.State

internal class Map2PageGoogleMapEffectGetter(
    private val googleMapEffectDelegate: State<GoogleMapEffect?>,
) : () -> GoogleMapEffect? {
    override fun invoke(): GoogleMapEffect? = googleMapEffectDelegate.value
}
