/*
 * Describes the charge mode status entry as a CategoryItem with fixed string resources, shared
 * composable slots and a hidden switch. Its list item forwards the held user state and every
 * callback unchanged to ChargeInfoCard, so the card, not this class, decides when each callback
 * runs.
 */
package app.charge.mode

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import app.api.GetUserUseCase
import sc.luup.luup_android.R

data class ChargeModeStatus(
    val uiState: GetUserUseCase,
    val onChargeModeIndexChange: (Int, Int) -> Unit,
    val onSubscriptionInductionDisplay: () -> Unit,
    val onSubscriptionInductionLinkClick: () -> Unit,
    val onSwitchBusinessRideMode: (Boolean, String) -> Unit,
    val markCorporateChargeModeAsShown: () -> Unit,
    val hasShownCorporateChargeMode: Boolean,
) : CategoryItem {
    /**
     * Fixed to false for every instance; no constructor value can turn the switch on.
     */
    override val isSwitchVisible: Boolean
        get() = false

    @get:StringRes
    override val titleRes: Int
        get() = R.string.check_list_charge_mode_status_title

    @get:StringRes
    override val descriptionRes: Int
        get() = R.string.check_list_charge_mode_desc

    /**
     * Header, footer and background are shared ChargeModeComposables values, the same for every
     * instance regardless of its fields.
     */
    override val headerContent: @Composable () -> Unit
        get() = ChargeModeComposables.StatusHeader

    override val footerContent: @Composable () -> Unit
        get() = ChargeModeComposables.StatusFooter

    override val backgroundColor: @Composable () -> Unit
        get() = ChargeModeComposables.StatusBackground

    /**
     * Each read builds a new lambda that passes the constructor values straight through to
     * ChargeInfoCard.
     */
    override val listItem: @Composable () -> Unit
        get() = {
            ChargeInfoCard(
                uiState = uiState,
                onChargeModeIndexChange = onChargeModeIndexChange,
                onSubscriptionInductionDisplay = onSubscriptionInductionDisplay,
                onSubscriptionInductionLinkClick = onSubscriptionInductionLinkClick,
                onSwitchBusinessRideMode = onSwitchBusinessRideMode,
                markCorporateChargeModeAsShown = markCorporateChargeModeAsShown,
                hasShownCorporateChargeMode = hasShownCorporateChargeMode,
            )
        }

    /**
     * Replaces the generated toString so the output is labelled STATUS; lambda fields print in
     * their default string form.
     */
    override fun toString(): String =
        "STATUS(" +
            "uiState=$uiState, " +
            "onChargeModeIndexChange=$onChargeModeIndexChange, " +
            "onSubscriptionInductionDisplay=$onSubscriptionInductionDisplay, " +
            "onSubscriptionInductionLinkClick=$onSubscriptionInductionLinkClick, " +
            "onSwitchBusinessRideMode=$onSwitchBusinessRideMode, " +
            "markCorporateChargeModeAsShown=$markCorporateChargeModeAsShown, " +
            "hasShownCorporateChargeMode=$hasShownCorporateChargeMode" +
            ")"
}
