/*
 * Drives a bottom sheet from a shared flow of ScreenState values, and also packs notification
 * action data into a built object. Which role an instance plays depends on the constructor used.
 * The LocationViewModel constructor creates the flow, keeps the view model in pendingIntent, and
 * launches SheetStateCollectCoroutine in the view model's scope. setSheetType and hide then emit
 * into that flow and record the current state in viewModel, and setSheetType also copies the type
 * into the view model's ImageSource. The four-argument constructor stores icon, title, intent and
 * extras, which buildSheet casts back out, so buildSheet and the flow methods each rely on the
 * matching constructor.
 */
package app.location

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.viewModelScope
import app.api.ImageSource
import app.bottomsheet.ConciergeStyle
import app.bottomsheet.LoadingScreenState
import app.bottomsheet.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger2
import util.Failures

// The fields hold notification action data or bottom sheet state, depending on the constructor used.
class BottomSheetController {
    /**
     * Holds the LocationViewModel in the flow role; buildSheet reads it as a list and skips it
     * when null.
     */
    val pendingIntent: Any?
    val iconCompat: Any?
    val openAppIntent: Any?
    var expanded: Boolean = false
    var visible: Boolean = false
    /**
     * Last ScreenState emitted by setSheetType, cleared by hide; in the notification role it holds
     * the PendingIntent.
     */
    var viewModel: Any? = null
    /**
     * Job that setSheetType cancels on LoadingScreenState; in the notification role it holds the
     * extras Bundle.
     */
    var dismissJob: Any? = null

    constructor(
        iconCompat: IntArray?,
        openAppIntent: Int?,
        expanded: Boolean,
        viewModel: Int?,
        visible: Boolean,
        dismissJob: Boolean?,
        pendingIntent: Array<String>?
    ) {
        this.iconCompat = iconCompat
        this.openAppIntent = openAppIntent
        this.expanded = expanded
        this.viewModel = viewModel
        this.visible = visible
        this.dismissJob = dismissJob
        this.pendingIntent = pendingIntent
    }

    constructor(
        iconCompat: String?,
        openAppIntent: String?,
        viewModel: String?,
        dismissJob: String?,
        pendingIntent: String?,
        expanded: Boolean,
        visible: Boolean
    ) {
        this.iconCompat = iconCompat
        this.openAppIntent = openAppIntent
        this.viewModel = viewModel
        this.dismissJob = dismissJob
        this.pendingIntent = pendingIntent
        this.expanded = expanded
        this.visible = visible
    }

    constructor(viewModel: LocationViewModel) {
        this.pendingIntent = viewModel
        // A default MutableSharedFlow has no replay or buffer, so an emit with no subscriber is
        // dropped and a late subscriber does not see the last sheet state.
        val sheetTypes = MutableSharedFlow<ScreenState?>()
        this.iconCompat = sheetTypes
        // Read-only view of the same flow, for consumers that must not emit.
        this.openAppIntent = sheetTypes.asSharedFlow()
        viewModel.viewModelScope.launch(block = SheetStateCollectCoroutine(this, viewModel))
    }

    /**
     * Both flags start true and pendingIntent is null, so buildSheet adds no list items for an
     * object built here.
     */
    constructor(iconCompat: IconCompat?, title: CharSequence?, intent: PendingIntent?, extras: Bundle?) {
        this.expanded = true
        this.visible = true
        this.iconCompat = iconCompat
        this.openAppIntent = k2.s_2.b(title)
        this.viewModel = intent
        this.dismissJob = extras
        this.pendingIntent = null
        this.expanded = true
        this.visible = true
    }

    fun buildSheet(): k2.m_2 {
        val xList = ArrayList<k2.X_2>()
        val xList2 = ArrayList<k2.X_2>()
        val definitions = pendingIntent as ArrayList<*>?
        if (definitions != null) {
            val it = definitions.iterator()
            if (it.hasNext()) {
                throw Failures.castOfNext(it)
            }
        }

        // Empty lists become null rather than empty arrays; xList2 is passed before xList in the
        // call below.
        val xS: Array<k2.X_2>? = if (xList.isEmpty()) null else xList.toTypedArray()
        val xSArr: Array<k2.X_2>? = if (!xList2.isEmpty()) xList2.toTypedArray() else null
        return k2.m_2(
            iconCompat as IconCompat?,
            openAppIntent as CharSequence?,
            viewModel as PendingIntent?,
            dismissJob as Bundle?,
            xSArr,
            xS,
            expanded,
            visible
        )
    }

    /**
     * Emitting null tells collectors no sheet is shown; this needs the LocationViewModel
     * constructor, otherwise the cast fails.
     */
    suspend fun hide() {
        (this.iconCompat as MutableSharedFlow<ScreenState?>).emit(null)
        this.viewModel = null
        Logger2.d("hide.")
    }

    fun startObserving(coroutineScope: CoroutineScope) {
        coroutineScope.launch(block = AwaitCallbackJob(this))
    }

    /**
     * The steps run in order: any job in dismissJob is cancelled before loading is emitted, the
     * state is recorded, and then it is mirrored into the ImageSource. For example, showing
     * LoadingScreenState stops the held job, while any other type leaves it running.
     */
    suspend fun setSheetType(sheetType: ScreenState) {
        if (sheetType == LoadingScreenState) {
            val dismissJob = this.dismissJob as Job?
            dismissJob?.cancel()
        }
        (this.iconCompat as MutableSharedFlow<ScreenState?>).emit(sheetType)
        this.viewModel = sheetType
        val locationViewModel = this.pendingIntent as LocationViewModel
        // The target must be an ImageSource; copy replaces only bottomSheetType and keeps its
        // other fields.
        val source = locationViewModel.taskDispatcher.target as ImageSource
        locationViewModel.taskDispatcher.target = source.copy(bottomSheetType = sheetType)
        Logger2.d("show. (type: $sheetType)")
    }

    /**
     * Non-suspending entry point: launches ProcessRequestLambda in the caller's scope and returns
     * at once.
     */
    fun showSheet(coroutineScope: CoroutineScope, sheetType: ScreenState) {
        coroutineScope.launch(block = ProcessRequestLambda(this, sheetType))
    }

    /**
     * Returns immediately when no banner is shown; otherwise waits 600 ms and then asks the view
     * model's selectModeController to show ConciergeStyle.
     */
    suspend fun hideAfterDelay() {
        val repository = (this.pendingIntent as LocationViewModel).bannerMessageV2Repository
        if (!repository.bannerState.hasBanner.value) {
            return
        }
        delay(600L)
        val locationViewModel = this.pendingIntent as LocationViewModel
        locationViewModel.selectModeController.showSheet(locationViewModel.viewModelScope, ConciergeStyle)
    }
}
