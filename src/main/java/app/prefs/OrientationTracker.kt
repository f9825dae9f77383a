package app.prefs

import android.content.Context
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a fused orientation provider client and the current heading state.
 */
class OrientationTracker(context: Context) {
    val fusedClient = LocationServices.getFusedOrientationProviderClient(context)
    val heading = MutableStateFlow(0f)
    /**
     * lastHeading is the same MutableStateFlow instance as heading, so both always hold one value.
     */
    val lastHeading = heading
    val listener = SettingsFlowAdapter(this)
}
