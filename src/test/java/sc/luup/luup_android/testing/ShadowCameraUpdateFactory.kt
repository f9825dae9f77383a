package sc.luup.luup_android.testing

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's map renderer (a stand-in for tests, with [ShadowBitmapDescriptorFactory]): a camera
 * move keeps its target as given, for [ShadowMapView]'s map to carry out.
 * Registered for every test in robolectric.properties.
 */
@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        private fun update(target: Any): CameraUpdate =
            CameraUpdate::class.java.getDeclaredConstructor(IObjectWrapper::class.java)
                .apply { isAccessible = true }
                .newInstance(ObjectWrapper.wrap(target))

        @JvmStatic
        @Implementation
        fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate = update(cameraPosition)

        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = update(bounds)
    }
}
