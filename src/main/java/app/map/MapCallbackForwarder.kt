/*
 * Routes one map event argument to one of four callbacks in GoogleMapActions, chosen by the index
 * fixed at construction. It passes the zoom read from cameraState along with the argument.
 */
package app.map

import app.map.EventHandlerHolder
import app.model.City
import app.model.Port2
import app.model2.AddressResult
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

/** Forwards a map event to the matching [GoogleMapActions] callback together with a value of the current camera position. */
class MapCallbackForwarder(
    val callbacks: GoogleMapActions,
    val cameraState: EventHandlerHolder,
    val index: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Index 0 expects a LatLng, 1 a Port2, 2 a City, and any other value an AddressResult. An
     * argument of another type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        when(index) {
            0 -> {
                val p1 = p0 as LatLng
                // Zoom is read on each call, so callbacks get the camera zoom at the moment of the
                // event, not at construction.
                callbacks.onMapLongClick.invoke(p1, cameraState.position().zoom)
                return Unit
            }
            1 -> {
                val p1 = p0 as Port2
                callbacks.onPortMarkerClick.invoke(p1, cameraState.position().zoom)
                return Unit
            }
            2 -> {
                val p1 = p0 as City
                callbacks.onSearchPlaceMarkerClick.invoke(p1, cameraState.position().zoom)
                return Unit
            }
            else -> {
                val p1 = p0 as AddressResult
                callbacks.onShowJaltaRex.invoke(p1, cameraState.position().zoom)
                return Unit
            }
        }
    }
}
