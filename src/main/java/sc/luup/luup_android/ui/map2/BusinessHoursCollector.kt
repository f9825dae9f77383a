/*
 * Stores each business-hours flag from a flow on the view model and, outside business hours, shows
 * one of two out-of-hours dialogs.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BusinessHoursCollector(private val model: Map2ViewModel) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        Timber.d("DetermineBusinessHours | isInBusinessHoursFlow: $value")
        if (value != null) {
            model.setBusinessHours(value)
            // A ride whose canChangeDestination is true gets the general dialog; false, null or no
            // ride gets the AtoA one.
            if (!model.isBusinessHours()) {
                when (model.map2UiState.ridingRide?.canChangeDestination) {
                    true -> model.dialogPresenter.showOutOfOperatingHours()
                    else -> model.dialogPresenter.showAtoAOutOfOperatingHours()
                }
            }
        }
    }
}
