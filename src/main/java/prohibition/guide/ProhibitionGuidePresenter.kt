/*
 * Drives the guide bottom sheet's display and its analytics. loadGuides reads the repository's
 * current notice, emits a show or dismiss event and selects the first guide. dismiss sends the
 * confirm-time event for the selected guide, then clears the selection and resets the dwell timer.
 * Both analytics methods read the notice id and guide list from the event manager's repository,
 * not the constructor one, and report count and position as -1 when no list is loaded.
 */
package prohibition.guide

import analytics.events.ScreenEvent
import app.data.remote.ProhibitionGuideRepository
import app.ride.flow3.ProceedJustBeforeRideController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import prohibition.entity.ProhibitionGuide

class ProhibitionGuidePresenter(
    private val repository: ProhibitionGuideRepository,
    private val eventManager: ProhibitionGuideBottomSheetEventManager,
    private val proceedJustBeforeRideController: ProceedJustBeforeRideController,
) {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _displayEvents = MutableSharedFlow<DisplayEvent>()
    val displayEvents = _displayEvents.asSharedFlow()

    private val _selectedGuide = MutableStateFlow<ProhibitionGuide?>(null)
    val selectedGuide = _selectedGuide.asStateFlow()

    suspend fun loadGuides() {
        val guides = repository.state.value?.prohibitionGuides
        // A missing notice and an empty list are handled alike: the sheet is dismissed.
        if (guides.isNullOrEmpty()) {
            _displayEvents.emit(DisplayEvent.Dismiss)
            return
        }

        _displayEvents.emit(DisplayEvent.ShowBottomSheet(guides))
        val firstGuide = guides.first()
        _selectedGuide.value = firstGuide
        sendGuideDisplayedEvents(firstGuide)
    }

    suspend fun dismiss() {
        // Must run before the selection is cleared, because it returns early when no guide is
        // selected.
        sendGuideConfirmTime()
        _selectedGuide.value = null
        _displayEvents.emit(DisplayEvent.Dismiss)
        eventManager.dwellTimer.startTime = Duration.ZERO
    }

    fun sendGuideConfirmTime() {
        val prohibitionGuide = _selectedGuide.value ?: return
        val prohibitionNoticeId = eventManager.repository.state.value?.prohibitionNoticeId.orEmpty()
        val prohibitionGuides = eventManager.repository.state.value?.prohibitionGuides
        // -1 marks that no notice is loaded, which is distinct from an empty list's 0.
        val guideCnt = prohibitionGuides?.size ?: -1
        // 1-based position of the guide, or -1 when it is not in the list
        val guidePos = prohibitionGuides?.indexOf(prohibitionGuide)?.takeIf { it >= 0 }?.plus(1) ?: -1
        // Whole seconds between now and the timer's start. For example, a start of 10,000 ms and a
        // current time of 13,500 ms give 3.
        val dwellTime =
            (System.currentTimeMillis().milliseconds - eventManager.dwellTimer.startTime).inWholeSeconds.toInt()
        eventManager.screenEventHandler.send(
            ScreenEvent(
                "prohibition_guide_confirm_time",
                mapOf(
                    "prohibition_notice_id" to prohibitionNoticeId,
                    "prohibition_guide_id" to prohibitionGuide.prohibitionGuideId,
                    "guide_cnt" to guideCnt,
                    "guide_pos" to guidePos,
                    "dwell_time" to dwellTime,
                    "footer_title" to prohibitionGuide.footerTitle,
                ),
                0,
            )
        )
    }

    fun sendGuideDisplayedEvents(prohibitedGuide: ProhibitionGuide) {
        // The cached ride is loaded twice, once for each port id, and a failed load yields null
        // for that id.
        val startPortId =
            proceedJustBeforeRideController.loadCachedProceedJustBeforeRide().getOrNull()?.startPort?.id
        val endPortId =
            proceedJustBeforeRideController.loadCachedProceedJustBeforeRide().getOrNull()?.endPort?.id
        val prohibitionNoticeId = eventManager.repository.state.value?.prohibitionNoticeId.orEmpty()
        val prohibitionGuides = eventManager.repository.state.value?.prohibitionGuides
        // One event is sent per prohibited area, so a guide with no areas sends nothing. Every
        // event repeats the guide-level ids, count and position. The end port id is sent as an
        // empty string when absent, while the start port id stays null.
        for (area in prohibitedGuide.prohibitedAreas) {
            eventManager.screenEventHandler.send(
                ScreenEvent(
                    "prohibition_guide_displayed",
                    mapOf(
                        "prohibition_notice_id" to prohibitionNoticeId,
                        "prohibition_guide_id" to prohibitedGuide.prohibitionGuideId,
                        "prohibited_area_id" to area.prohibitedAreaId,
                        "start_port_id" to startPortId,
                        "end_port_id" to endPortId.orEmpty(),
                        "guide_cnt" to (prohibitionGuides?.size ?: -1),
                        "guide_pos" to (prohibitionGuides?.indexOf(prohibitedGuide)?.takeIf { it >= 0 }?.plus(1) ?: -1),
                    ),
                    0,
                )
            )
        }
    }
}
