/*
 * Serves as the flow collector behind both subscriptions that BannerSheetViewModel sets up, and
 * writes either into the view model's banner state or to its event logger, depending on the mode
 * it was built with. Each emitted value is cast to the type its mode expects. A value of any other
 * type fails with a cast exception, and so does null in the sheet-state mode.
 */
package app.concierge.banner

import Eg.i_2
import Re.M_2
import analytics.events.ImpDialogEvent
import app.bottomsheet.BottomSheetState
import app.bottomsheet.FullBottomSheetState
import app.bottomsheet.HiddenBottomSheetState
import app.bottomsheet.NormalBottomSheetState
import app.ui.dispatch.EventParams
import sc.luup.luup_android.core.entity.analytics.parameter.SheetStateEvent

// Mode 0 stores the emitted banner list; any other mode logs bottom sheet state changes.
class BannerSheetCollector(
    private val viewModel: BannerSheetViewModel,
    private val mode: Int,
) : i_2<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null emission is replaced by M_2 before it is stored, so this path never
                // writes null into the state.
                viewModel.mutableBannerMessages.state.value = (value as List<*>? ?: M_2)
            }

            else -> {
                val bottomSheetState = value as BottomSheetState
                // A hidden sheet maps to null, so hiding the sheet logs nothing; only full and
                // normal sheets produce an event.
                val state = when (bottomSheetState) {
                    is FullBottomSheetState -> SheetStateEvent.Full
                    is NormalBottomSheetState -> SheetStateEvent.Normal
                    is HiddenBottomSheetState -> null
                }
                if (state != null) {
                    val rawValue = state.rawValue
                    // The event carries the state's rawValue under the key state, and the same
                    // rawValue is passed to singleParam twice.
                    viewModel.eventManager.eventLogger().log(
                        ImpDialogEvent(
                            "did_change_banner_sheet_state",
                            EventParams.singleParam(rawValue, "state", "state", rawValue),
                        ),
                    )
                }
            }
        }
    }
}
