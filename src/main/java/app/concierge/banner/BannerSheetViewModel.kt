/*
 * Holds the banner sheet's data: the latest banner messages from the repository, and a channel of
 * link-open requests that collaborators such as BannerTapLogger send into. The init block hands
 * two collection blocks, each with viewModelScope, to H_2.u. One feeds repository banners and the
 * other feeds sheet states into BannerSheetCollector.
 */
package app.concierge.banner

import Bg.H_2
import Dg.j_2
import Eg.j0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bottomsheet.BottomSheetStateHolder
import app.data.flow.FlowCollectorAdapter
import app.data.remote.BannerMessageRepository
import app.ui.shared.a_2

class BannerSheetViewModel(
    val eventManager: ProfileLoadTask,
    bannerMessageV2Repository: BannerMessageRepository,
    val bottomSheetStateHolder: BottomSheetStateHolder,
) : ViewModel() {

    val mutableBannerMessages = ObservableState()
    /**
     * bannerMessages is the same instance as mutableBannerMessages, so writes made by the
     * collector show through both names.
     */
    val bannerMessages: ObservableState = mutableBannerMessages

    val eventChannel: j_2<OpenBannerLink> = a_2.e(0, 7, null)
    val eventFlow = j0_2.u(eventChannel)

    init {
        H_2.u(
            viewModelScope,
        ) {
            // Mode 0 makes the collector store each emitted banner list in mutableBannerMessages.
            bannerMessageV2Repository.bannerMessageFlow.collect(
                BannerSheetCollector(this@BannerSheetViewModel, 0),
            )
        }
        H_2.u(
            viewModelScope,
        ) {
            // Sheet states pass through FlowCollectorAdapter before they reach the mode-1
            // collector, which logs state changes.
            bottomSheetStateHolder.stateFlow.collect(
                FlowCollectorAdapter(BannerSheetCollector(this@BannerSheetViewModel, 1), 2),
            )
        }
    }
}
