/*
 * Packs several unrelated Compose and Android callbacks into one function object, where the mode
 * picks a branch and decides how the five untyped fields are cast, so each constructor must fill
 * them in the order its branch reads them. Branches draw a text cursor, copy text field settings
 * into a StateHolder, build a card number view, attach a popup window, push navigation entries,
 * choose z-indexed screen transitions, report visible items and register an activity result
 * launcher. A wrong field order or mode fails only at run time, with a ClassCastException.
 */
package app.ride.flow

import android.content.Context
import android.os.Bundle
import android.view.autofill.AutofillManager
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import app.activityresult.ResultDispatcher
import app.cardform.CardNumberWatcher
import app.cardform.FocusChangeListener
import app.cardform.NavigationAction
import app.launcher.Holder
import app.navhost.NavigatorState
import app.navigation.BackStackEntry
import app.navigation.NavigationController
import app.platform.Controller
import app.platform.PlatformLocals
import app.port.TrackedItem
import app.style.ColorHolder
import app.textinput.ExpandState
import app.textinput.InputNodeHolder
import app.textinput.StateHolder
import app.window.PopupSettings
import app.window.ScreenHost
import com.stripe.android.view.CardNumberEditText
import kotlin.jvm.internal.Ref

class UiActionLambda(
    private val callback: Any?,
    private val handler: Any?,
    private val owner: Any?,
    private val state: Any?,
    private val holder: Any?,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Mode 1: the node holder goes to callback and the text field value to owner, matching the
     * casts in branch 1.
     */
    constructor(
        value: TextFieldValue,
        nodeHolder: InputNodeHolder,
        imeOptions: ImeOptions,
        colors: ColorHolder,
        inputHandler: InputHandler
    ) : this(nodeHolder, imeOptions, value, colors, inputHandler, 1)

    /**
     * Mode 2: the navigation action becomes owner and the view state becomes holder, which is
     * where branch 2 stores the view it builds.
     */
    constructor(
        onAttached: () -> Any?,
        onTextChanged: (Any?, Any?) -> Any?,
        navigation: NavigationAction,
        focusState: MutableState<*>,
        viewState: MutableState<*>
    ) : this(onAttached, onTextChanged, navigation, focusState, viewState, 2)

    override operator fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // 绘制光标竖线
                val drawScope = arg as ContentDrawScope
                drawScope.drawContent()
                val cursorAlpha = (callback as ExpandState).alpha.floatValue
                if (cursorAlpha != 0.0f) {
                    val selection = (owner as TextFieldValue).selection
                    // The cursor sits at the selection start mapped through the offset mapping, so
                    // it lands in the transformed text shown on screen.
                    val originalToTransformed = (handler as OffsetMapping).originalToTransformed(selection.start)
                    val layoutResult = (state as TextEditState).layoutResult()
                    // Before any text layout exists the rect is all zero, so the line collapses to
                    // a point at x equal to half the stroke width and y zero.
                    val rect = if (layoutResult != null) {
                        layoutResult.value.getCursorRect(originalToTransformed)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val strokeWidth = with(drawScope) { CursorDefaults.thickness.toPx() }
                    val half = strokeWidth / 2
                    // Keeps the whole stroke inside the bounds: with a 2 px stroke on a 100 px
                    // wide field, a rect left of 99.5 gives 100.5, clamped to 99; the lower bound
                    // wins when the field is narrower than the stroke.
                    val x = (rect.left + half).coerceAtMost(drawScope.size.width - half).coerceAtLeast(half)
                    val start = Offset(x, rect.top)
                    val end = Offset(x, rect.bottom)
                    drawScope.drawLine(holder as Brush, start, end, strokeWidth, alpha = cursorAlpha)
                }
                return Unit
            }

            1 -> {
                // The node may be null; then the text state, selection manager and view
                // configuration on the target all become null while the other four values are
                // still copied.
                val node = (callback as InputNodeHolder).node
                val target = arg as StateHolder
                target.value = owner as TextFieldValue
                target.imeOptions = handler as ImeOptions
                target.colors = state as ColorHolder
                target.inputHandler = holder as InputHandler
                target.textState = node?.textState
                target.selectionManager = node?.selectionManager
                target.viewConfig = if (node != null) {
                    node.currentValueOf(PlatformLocals.viewConfig)
                } else {
                    null
                }
                return Unit
            }

            2 -> {
                val context = arg as Context
                val systemService = context.getSystemService(AutofillManager::class.java)
                val text = CardNumberEditText(context)
                text.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                text.setTextSize(16.0f)
                text.setGravity(8388613)
                text.setHint("0000 0000 0000 0000")
                text.setHintTextColor(ContextCompat.getColor(context, 2131099771))
                text.setTextColor(ContextCompat.getColor(context, 2131099769))
                text.setErrorColor(ContextCompat.getColor(context, 2131099769))
                text.addTextChangedListener(CardNumberWatcher(handler as (Any?, Any?) -> Any?, text, owner as NavigationAction))
                text.setOnFocusChangeListener(FocusChangeListener(state as MutableState<*>, 0))
                // Autofill is requested and the view reported as entered before the attach
                // callback runs and the view is published to the holder state and returned.
                systemService.requestAutofill(text)
                systemService.notifyViewEntered(text)
                (callback as () -> Any?).invoke()
                (holder as MutableState<Any?>).value = text
                return text
            }

            3 -> {
                val host = callback as ScreenHost
                val params = host.layoutParams
                // The host is added to its own window manager with its own layout params before
                // update receives the callback, settings, test tag and layout direction; the
                // returned Controller wraps the host.
                host.windowManager.addView(host, params)
                val testTag = state as String
                val direction = holder as LayoutDirection
                host.update(handler as () -> Unit, owner as PopupSettings, testTag, direction)
                return Controller(host, 6)
            }

            4 -> {
                val entry = arg as BackStackEntry
                (callback as Ref.BooleanRef).element = true
                val list = handler as ArrayList<BackStackEntry>
                val indexOf = list.indexOf(entry)
                // Entries are handed out in consecutive slices: with the counter at 0 and the
                // entry at index 2, indices 0 to 2 are passed and the counter moves to 3; a later
                // entry at index 4 then gets indices 3 and 4. An entry missing from the list gets
                // no entries and leaves the counter unchanged.
                val entries = if (indexOf != -1) {
                    val counter = owner as Ref.IntRef
                    val from = counter.element
                    val i = indexOf + 1
                    val sub = list.subList(from, i)
                    counter.element = i
                    sub
                } else {
                    emptyList()
                }
                val destination = entry.destination
                (state as NavigationController).addToBackStack(destination, holder as Bundle?, entry, entries)
                return Unit
            }

            5 -> {
                val scope = arg as AnimatedContentTransitionScope<BackStackEntry>
                val visibleEntries = (holder as State<List<BackStackEntry>>).value
                // Only a starting entry still in the visible list is animated; otherwise both
                // enter and exit are None.
                return if (visibleEntries.contains(scope.initialState)) {
                    val initialId = scope.initialState.id
                    val map = callback as MutableMap<String?, Float>
                    var zIndex = 0.0f
                    val stored = map[initialId]
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        map[scope.initialState.id] = 0.0f
                    }
                    // A push draws the target one layer above the start and a pop one below: from
                    // 2, push gives 3 and pop gives 1; the same id keeps its value, which is
                    // stored for the next transition.
                    if (scope.targetState.id != scope.initialState.id) {
                        if ((handler as NavigatorState).isPop.value) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    map[scope.targetState.id] = zIndex
                    ContentTransform(
                        (owner as (Any?) -> EnterTransition).invoke(scope),
                        (state as (Any?) -> ExitTransition).invoke(scope),
                        zIndex
                    )
                } else {
                    ContentTransform(EnterTransition.None, ExitTransition.None)
                }
            }

            6 -> {
                val coordinates = arg as LayoutCoordinates
                val rect = coordinates.boundsInWindow()
                coordinates.size
                // Acts only when the window bounds are nonempty and the Boolean state is true, and
                // then on every such call, so the callback can run repeatedly for one item.
                if (!rect.isEmpty && (handler as State<Boolean>).value) {
                    val item = state as TrackedItem
                    (owner as (TrackedItem) -> Unit).invoke(item)
                    val id = item.id
                    (holder as SnapshotStateMap<Int?, Boolean>).put(id, true)
                }
                return Unit
            }

            else -> {
                // Any other mode registers a launcher under the owner string as key, with the
                // contract and a ResultDispatcher over the holder state, stores it in the Holder
                // and returns a Controller over that Holder.
                val resultCallback = ResultDispatcher(holder as MutableState<*>, 5)
                val contract = state as ActivityResultContract<Any?, Any?>
                val launcher = (handler as ActivityResultRegistry).register(owner as String, contract, resultCallback)
                val launcherHolder = callback as Holder
                launcherHolder.launcher = launcher
                return Controller(launcherHolder, 7)
            }
        }
    }
}
