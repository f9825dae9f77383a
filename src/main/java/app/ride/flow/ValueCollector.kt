/*
 * Implements several flow collectors in one class, with the case index choosing what emit does and
 * how the four untyped fields are cast. Cases start or end a text input session per Boolean, merge
 * inner flows under a semaphore, run a latest-only transform, count press, hover and focus
 * interactions for an indication node, and forward bottom sheet values to screen actions. The
 * fields carry no fixed meaning; each case reads them in its own order, so callers must pass them
 * to match the case they pick.
 */
package app.ride.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import app.bottomsheet.BottomSheetState
import app.bottomsheet.LoadingScreenState
import app.bottomsheet.ScreenState
import app.bottomsheet.ScreenStateContent
import app.indication.IndicationDrawNode
import app.map.BottomSheetStateHolderActions
import app.port.JaltaRexBottomSheetActions
import app.reservation.ReservationBottomSheetActions
import app.selection.SelectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.jvm.internal.Ref

class ValueCollector(
    private val target: Any?,
    private val scope: Any?,
    private val dispatcher: Any?,
    private val sink: Any?,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    // 获取信号量后，在生产者作用域中收集内部流，结束时释放信号量
    suspend fun launchCollection(flow: Flow<Any?>) {
        // A cancelled parent job stops the merge by throwing its cancellation exception before a
        // semaphore permit is taken.
        val job = target as Job?
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        (scope as Semaphore).acquire()
        val producer = dispatcher as ProducerScope<*>
        val semaphore = scope
        val collector = sink as FlowCollector<Any?>
        // Each inner flow runs in its own child of the producer scope, so at most the semaphore's
        // permit count run at once; the permit is released in finally whether collection ends,
        // fails or is cancelled.
        producer.launch {
            try {
                flow.collect(collector)
            } finally {
                semaphore.release()
            }
        }
    }

    override suspend fun emit(value: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val booleanValue = value as Boolean
                val state = target as TextEditState
                // A session starts only for true while the text state has focus; false, or true
                // without focus, calls endSession instead.
                if (booleanValue && state.hasFocus()) {
                    val holder = dispatcher as SelectionManager
                    val layout = holder.value
                    val options = holder.offsetMapping
                    FeedbackAnswer.startSession(scope as TextInputService, state, layout, sink as ImeOptions, options)
                } else {
                    FeedbackAnswer.endSession(state)
                }
                return
            }

            1 -> {
                launchCollection(value as Flow<Any?>)
                return
            }

            2 -> {
                // 先取消并等待上一个任务，再以 UNDISPATCHED 方式启动新任务
                val previous = target as Ref.ObjectRef<Job?>
                // Each new value cancels the transform still running for the previous one and
                // waits for it, so at most one transform runs at a time.
                val job = previous.element
                if (job != null) {
                    job.cancel(ChildCancelledException())
                    job.join()
                }
                val collector = sink as FlowCollector<Any?>
                val transformer = dispatcher as ChannelFlowTransformLatest<Any?, Any?>
                // UNDISPATCHED runs the transform in the calling thread right away, up to its
                // first suspension, before emit returns.
                previous.element = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    transformer.transform(collector, value)
                }
                return
            }

            3 -> {
                // 统计按下、悬停、焦点交互的数量，状态有变化时重绘
                val interaction = value as Interaction
                val isPress = interaction is PressInteraction.Press
                val focusCount = dispatcher as Ref.IntRef
                val hoverCount = scope as Ref.IntRef
                val pressCount = target as Ref.IntRef
                // Release and Cancel both undo a Press; interactions of other kinds change no
                // count but still refresh the flags.
                var delta = 1
                if (isPress) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is HoverInteraction.Enter) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                }
                // A flag holds while its count is above zero, so two presses followed by one
                // release still leave the node pressed.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = this.sink as IndicationDrawNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                // delta stays 1 when focus changed and otherwise follows the press and hover
                // changes, so the node is redrawn only when at least one flag changed.
                if (node.isFocused != focused) {
                    node.isFocused = focused
                } else {
                    delta = if (changed) 1 else 0
                }
                if (delta != 0) {
                    node.invalidateDraw()
                }
                return
            }

            else -> {
                val sheetValue = value as SheetValue
                // The mapping goes by ordinal position, 0, 1 and 2 giving Hidden, Expanded and
                // Collapsed, and the holder is updated first.
                val sheetState: BottomSheetState = when (sheetValue.ordinal) {
                    0 -> BottomSheetState.Hidden
                    1 -> BottomSheetState.Expanded
                    2 -> BottomSheetState.Collapsed
                    else -> throw NoWhenBranchMatchedException()
                }
                (target as BottomSheetStateHolderActions).onUpdateSheetState(sheetState)
                val current = (sink as MutableState<*>).value as ScreenState
                // The screen state then picks a second receiver: Idle goes to the JaltaRex
                // actions, content states to the reservation actions, and any other state to
                // neither.
                if (current == LoadingScreenState.Idle) {
                    (scope as JaltaRexBottomSheetActions).onJaltaRexBottomSheetStateChange(sheetState)
                } else if (current is ScreenStateContent) {
                    (dispatcher as ReservationBottomSheetActions).onReservationBottomSheetStateChanged(sheetState)
                }
                return
            }
        }
    }
}
