/*
 * Handles a tap on one banner at a given order. It first sends an OpenBannerLink for that banner
 * into the view model's event channel. It then logs a tap analytics event that carries the banner
 * id, the order and the current sheet state.
 */
package app.concierge.banner

import Re.V_2
import analytics.events.TapKickboardPrepareEvent
import app.bottomsheet.BottomSheetState
import app.bottomsheet.FullBottomSheetState
import app.bottomsheet.HiddenBottomSheetState
import app.bottomsheet.NormalBottomSheetState
import app.model.BannerMessageV2
import sc.luup.luup_android.core.entity.analytics.parameter.SheetStateEvent

class BannerTapLogger(
    private val viewModel: BannerSheetViewModel,
    private val bannerMessage: BannerMessageV2,
    private val order: Int,
) {
    suspend fun log() {
        // The open request goes out before any state check, so the link is requested even when no
        // analytics event is logged.
        viewModel.eventChannel.e(OpenBannerLink(bannerMessage))
        // A null current sheet state returns here, after the link request but without logging.
        val bottomSheetState = viewModel.bottomSheetStateHolder.stateFlow.value as BottomSheetState? ?: return
        // This uses the same mapping as BannerSheetCollector: a hidden sheet gives null and skips
        // logging.
        val state = when (bottomSheetState) {
            is FullBottomSheetState -> SheetStateEvent.Full
            is NormalBottomSheetState -> SheetStateEvent.Normal
            is HiddenBottomSheetState -> null
        }
        if (state != null) {
            val rawValue = state.rawValue
            viewModel.eventManager.eventLogger().log(
                TapKickboardPrepareEvent(
                    "tap_map_sheet_banner",
                    V_2.h(
                        Pair("banner_id", bannerMessage.id),
                        Pair("order", order),
                        Pair("sheet_state", rawValue),
                    ),
                ),
            )
        }
    }
}
