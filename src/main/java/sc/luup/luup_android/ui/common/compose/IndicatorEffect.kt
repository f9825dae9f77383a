/*
 * Immutable loading-indicator state: a loading flag, an optional device category and an optional
 * string resource id for a message. The two has-flags are stored values computed at construction,
 * and copy rebuilds the object, so they always match the current fields.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.annotation.StringRes
import sc.luup.luup_android.core.entity.Device

@Deprecated(
    """
        再検討予定。
        EndRideまわり、EndRideまわり、LuupCamera で使用中。
    """,
)
data class IndicatorEffect(
    val isLoading: Boolean = false,
    val deviceCategory: Device.DeviceType.DeviceCategory? = null,
    @StringRes val message: Int? = null,
) {
    val hasDeviceCategory: Boolean = deviceCategory != null
    val hasMessageId: Boolean = message != null

    /**
     * Replaces all three fields at once, so a call such as update(true) resets category and
     * message to null rather than keeping earlier values.
     */
    fun update(
        isLoading: Boolean,
        deviceCategory: Device.DeviceType.DeviceCategory? = null,
        @StringRes message: Int? = null,
    ) = this.copy(
        isLoading = isLoading,
        deviceCategory = deviceCategory,
        message = message,
    )
}
