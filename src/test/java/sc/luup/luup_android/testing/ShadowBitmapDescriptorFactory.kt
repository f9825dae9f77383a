package sc.luup.luup_android.testing

import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's map renderer (a stand-in for tests): Google Maps draws in Play services' own module,
 * which this machine does not have, so a marker's image is kept as given and never drawn.
 * Registered for every test in robolectric.properties.
 */
@Implements(BitmapDescriptorFactory::class)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(resourceId))

        @JvmStatic
        @Implementation
        fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(image))
    }
}
