/*
 * Describes the states a port destination button can be in and how each one is shown. Problem
 * states implement Issues and supply a string resource for their status text. Their enabled flag
 * comes from one of two marker interfaces: HasDisabledAccent also decides the text color, while
 * HasDisabled does not. Closed, ClosingSoon and NotAvailable carry no flag at all.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

sealed interface PortDestinationButtonStatus {
    /** 상태 문구 표시 시 사용할 색상 */
    @Composable
    fun getStatusTextColor(): Color = if ((this as? HasDisabledAccent)?.isDisabled == false) {
        LuupTheme.colorToken.accentRed
    } else {
        LuupTheme.colorToken.onBackgroundSecondary
    }

    /** isDisabled 존재 여부 */
    sealed interface HasDisabled {
        val isDisabled: Boolean
    }

    /** isDisabled 색상 변경 존재 여부 */
    sealed interface HasDisabledAccent {
        val isDisabled: Boolean
    }

    /**
     * Only the problem states implement this, so Normal has no status text.
     */
    sealed interface Issues {
        val statusTextRes: Int
    }

    object Closed : PortDestinationButtonStatus, Issues {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_closed
    }

    object ClosingSoon : PortDestinationButtonStatus, Issues {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_closing_soon
    }

    object NotAvailable : PortDestinationButtonStatus, Issues {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_not_available_message
    }

    data class CycleOnly(override val isDisabled: Boolean) : PortDestinationButtonStatus, Issues, HasDisabledAccent {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_cycle_only_label
    }

    data class KickboardOnly(override val isDisabled: Boolean) : PortDestinationButtonStatus, Issues, HasDisabledAccent {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_kickboard_only_label
    }

    data class FullCapacity(override val isDisabled: Boolean) : PortDestinationButtonStatus, Issues, HasDisabled {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_full_capacity
    }

    data class RideOnlyFromHere(override val isDisabled: Boolean) : PortDestinationButtonStatus, Issues, HasDisabled {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_ride_only_from_here
    }

    data class SelectedReturn(override val isDisabled: Boolean) : PortDestinationButtonStatus, Issues, HasDisabled {
        override val statusTextRes: Int
            @StringRes get() = R.string.port_selected_return
    }

    /**
     * Implements only HasDisabled, so it never shows status text and its text color is always the
     * secondary one.
     */
    data class Normal(override val isDisabled: Boolean) : PortDestinationButtonStatus, HasDisabled
}
