/*
 * Acts as one callback whose meaning is fixed by kind at construction. Kind 0 stores a selected
 * index in the check list state, and kind 1 logs a ride-mode switch impression. Any other kind
 * treats the value as a page number and, for a rider page, starts the earphone alert check.
 */
package app.checklist

import analytics.events.ImpressionEvent
import app.charge.mode.RiderItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger2

class CheckListPagerHandler(
    private val kind: Int,
    private val viewModel: RideCheckViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Casting through Number accepts any numeric type. A non-numeric or null value
                // throws ClassCastException or NullPointerException.
                val selectedCorporateBillingUnitIdIndex = (value as Number).toInt()
                viewModel.checkListState.selectedIndex.value =
                    selectedCorporateBillingUnitIdIndex
            }

            1 -> {
                val rideModeName = value as String
                viewModel.eventManager.analyticsTracker()
                    .logEvent(
                        ImpressionEvent(
                            name = "switch_business_ride_mode",
                            mapOf(
                                "switch_to" to rideModeName
                            )
                        )
                    )
            }

            else -> {

                val page = (value as Number).toInt()

                Logger2.instance.info("currentPage: $page")


                // getOrNull turns an out-of-range page into a no-op. The job is launched in
                // viewModelScope, so it outlives this call and is cancelled with the view model.
                viewModel.recentRideModeState.items.value.getOrNull(page)
                    ?.let {
                        if (it is RiderItem) {
                            viewModel.viewModelScope.launch {
                               EarphoneAlertDialogJob(viewModel).run()

                            }
                        }
                    }



            }
        }
    }
}
