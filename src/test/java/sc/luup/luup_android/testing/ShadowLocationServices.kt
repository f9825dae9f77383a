package sc.luup.luup_android.testing

import android.content.Context
import android.location.LocationManager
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
 * Play services' fused location is not on this machine: location updates come from the device's
 * own location manager (a test sets its GPS fix with Robolectric's location manager), delivered
 * once on the caller's looper; other requests fail as unsupported. Registered in
 * robolectric.properties.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val locationManager = context.getSystemService(LocationManager::class.java)
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java),
            ) { _, method, args ->
                when {
                    method.name == "requestLocationUpdates" && args?.getOrNull(1) is LocationCallback -> {
                        val callback = args[1] as LocationCallback
                        val looper = args.getOrNull(2) as? Looper ?: Looper.getMainLooper()
                        locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { fix ->
                            Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
                        }
                        Tasks.forResult<Void>(null)
                    }
                    method.name == "removeLocationUpdates" -> Tasks.forResult<Void>(null)
                    method.name == "toString" -> "FusedLocationProviderClient(location manager)"
                    method.name == "hashCode" -> System.identityHashCode(locationManager)
                    method.name == "equals" -> false
                    else -> Tasks.forException<Any>(UnsupportedOperationException(method.name))
                }
            } as FusedLocationProviderClient
        }
    }
}
