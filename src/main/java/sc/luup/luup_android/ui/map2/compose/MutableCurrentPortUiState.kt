/*
 * Holds the port shown in the return-port sheet as Compose snapshot state, so composables reading
 * these properties recompose when updateBy or clear changes them. updateBy copies the name,
 * address and unavailability reason from a Port. buttonText maps that reason to a string resource
 * during composition.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

class MutableCurrentPortUiState : CurrentPortUiState {
    override var imageUrl: String? by mutableStateOf("")
    override var portName: String by mutableStateOf("")
    override var portAddress: String by mutableStateOf("")
    /**
     * Null until a port is set; null gives the "return here" text, yet isAvailablePort is still
     * false.
     */
    private var notAvailableReason: PortNotAvailableReason? by
        mutableStateOf(null)
    /**
     * A plain field rather than snapshot state, so changing it alone triggers no recomposition.
     */
    var returnPort = Port()
        private set

    private fun getCurrentPortButtonStringRes(
        notAvailableReason: PortNotAvailableReason?
    ) =
        when (notAvailableReason) {
            PortNotAvailableReason.AVAILABLE,
            null -> R.string.return_port_setting_sheet_return_here
            PortNotAvailableReason.OUTSIDE_BUSINESS_HOURS ->
                R.string.return_port_setting_sheet_outside_business_hours
            PortNotAvailableReason.NOT_RETURNABLE_DEVICE_HOURS ->
                R.string.return_port_setting_sheet_closing_soon
            PortNotAvailableReason.FULL_CAPACITY ->
                R.string.return_port_setting_sheet_full_capacity
            PortNotAvailableReason.ONLY_CYCLE ->
                R.string.return_port_setting_sheet_cycle_only
            PortNotAvailableReason.ONLY_KICKBOARD ->
                R.string.return_port_setting_sheet_kickboard_only
            PortNotAvailableReason.NOT_AVAILABLE ->
                R.string.return_port_setting_sheet_not_available
        }

    /**
     * Resets only returnPort and imageUrl; portName, portAddress and notAvailableReason keep their
     * last values.
     */
    fun clear() {
        returnPort = Port()
        imageUrl = ""
    }

    fun clearImageUrl() {
        imageUrl = ""
    }

    override val buttonText: String
        @Composable
        get() =
            stringResource(
                getCurrentPortButtonStringRes(notAvailableReason = notAvailableReason)
            )

    override val isAvailablePort: Boolean get() =
        notAvailableReason == PortNotAvailableReason.AVAILABLE

    /**
     * A null argument leaves its fields untouched, so updateBy(imageUrl = x) changes only the
     * image; a null port name or address becomes an empty string.
     */
    fun updateBy(returnPort: Port? = null, imageUrl: String? = null) {
        returnPort?.let {
            this.returnPort = it
            this.portName = it.name.orEmpty()
            this.portAddress = it.address.orEmpty()
            this.notAvailableReason = it.notAvailableReason
        }

        imageUrl?.let { this.imageUrl = it }
    }
}
