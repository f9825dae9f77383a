/*
 * Keeps untyped Compose state slots whose initial contents depend on the variant. Typed getters
 * cast the slots, and update writes only the values it is given.
 */
package app.nfc

import androidx.compose.runtime.mutableStateOf
import app.model.Device2
import app.model.DeviceCategory
import app.model.IotLocation
import app.model.Ride
import prohibition.entity.ProhibitionGuide

// One holder serves two screens: variant 1 keeps loading/cycle flags and guides,
// any other variant keeps the ride details with its user and ports.
class RideUiState(variant: Int) {
    val loading = mutableStateOf<Any?>(if (variant == 1) false else "")
    val state = mutableStateOf<Any?>(if (variant == 1) null else Action2.LOADING)
    val receipt = mutableStateOf<Any?>(null)
    val ride = mutableStateOf<Any?>(if (variant == 1) false else null)
    val error = mutableStateOf<Any?>(null)
    val prohibitionGuides = mutableStateOf<Any?>(if (variant == 1) emptyList<ProhibitionGuide>() else null)

    /**
     * Works only once loading holds a Boolean; in a variant other than 1 it starts as a String,
     * and the cast throws.
     */
    val isLoading get() = loading.value as Boolean

    /**
     * In variant 1, ride starts as false, so this cast throws until a Ride is stored.
     */
    val getRide get() = ride.value as Ride?

    fun setState(value: Action2) {
        state.value = value
    }

    /**
     * Null arguments and an empty guide list leave their slots untouched. A device whose vehicle
     * type is CYCLE sets ride to true, and any other type sets it to false. A single guide is
     * written to error.
     */
    fun update(
        receipt: IotLocation? = null,
        device: Device2? = null,
        loading: Boolean? = null,
        prohibitionGuides: List<ProhibitionGuide> = emptyList(),
        prohibitionGuide: ProhibitionGuide? = null
    ) {
        receipt?.let { this.receipt.value = it }
        device?.deviceType?.let { ride.value = it.vehicleType == DeviceCategory.CYCLE  }
        loading?.let { this.loading.value = it }

        if (prohibitionGuides.isNotEmpty()) {
            this.prohibitionGuides.value = prohibitionGuides
        }

        prohibitionGuide?.let {
            error.value = it
        }
    }
}
