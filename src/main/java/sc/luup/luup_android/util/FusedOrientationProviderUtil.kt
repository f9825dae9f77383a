/*
 * Exposes the device's compass heading from the fused orientation provider as a StateFlow of
 * degrees, which reads 0 until the first update arrives. start registers one listener with the
 * client and has callbacks delivered on a private single-thread executor. stop unregisters that
 * same listener instance, so updates continue until stop is called.
 */
package sc.luup.luup_android.util

import android.content.Context
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedOrientationProviderClient
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import java.util.concurrent.Executors

class FusedOrientationProviderUtil(context: Context) {
    private val fusedOrientationProviderClient: FusedOrientationProviderClient =
        LocationServices.getFusedOrientationProviderClient(context)

    private val _orientation = MutableStateFlow(0f)
    val orientation = _orientation as StateFlow<Float>

    /**
     * Runs on the executor thread, which is fine because MutableStateFlow accepts writes from any
     * thread; the heading is narrowed to Float.
     */
    private val listener = DeviceOrientationListener { orientation ->
        _orientation.value = orientation.headingDegrees.toFloat()
    }

    private val executor = Executors.newSingleThreadExecutor()

    fun start() {
        val request = DeviceOrientationRequest.Builder(20_000).build()
        // The result is only logged; on failure, orientation keeps its last value.
        fusedOrientationProviderClient.requestOrientationUpdates(request, executor, listener)
            .addOnSuccessListener {
                Timber.d("FOP: " + "Registration Success")
            }
            .addOnFailureListener {
                Timber.e("FOP: " + "Registration Failure")
            }
    }

    fun stop() {
        fusedOrientationProviderClient.removeOrientationUpdates(listener)
    }
}
