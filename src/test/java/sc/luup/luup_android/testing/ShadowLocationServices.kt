package sc.luup.luup_android.testing

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's location (a stand-in for tests): the fused location provider lives in Play
 * services, which this machine does not run; this one reports [location] to each request for
 * updates, on the request's looper. Registered for every test in robolectric.properties.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        /** Where the device is; null until a test places it. */
        @JvmStatic
        var location: Location? = null

        fun place(latitude: Double, longitude: Double) {
            location = Location("fused").apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 5f
                time = System.currentTimeMillis()
            }
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java),
            ) { _, method, args ->
                when (method.name) {
                    "requestLocationUpdates" -> {
                        val callback = args?.filterIsInstance<LocationCallback>()?.firstOrNull()
                        val looper = args?.filterIsInstance<Looper>()?.firstOrNull() ?: Looper.getMainLooper()
                        val fix = location
                        if (callback != null && fix != null) {
                            Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
                        }
                        Tasks.forResult<Void>(null)
                    }
                    "getLastLocation", "getCurrentLocation" -> Tasks.forResult(location)
                    "equals" -> false
                    "hashCode" -> 0
                    "toString" -> "ShadowLocationServices.client"
                    else -> Tasks.forResult<Void>(null)
                }
            } as FusedLocationProviderClient
    }
}
