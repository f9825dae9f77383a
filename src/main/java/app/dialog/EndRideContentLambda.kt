/*
 * Each index runs a different body. Index 0 draws the end-ride camera screen with a device notice
 * and an optional finish-ride dialog. Indices 1 to 5 are list item bodies for search results,
 * digit fields, labelled toggles, ride history rows and check items. Index 6 draws one navigation
 * back stack entry. Any other index decides whether a transform gesture on a zoomable image is
 * handled. What activity and state hold depends on the index, and each branch casts them to what
 * it expects. A mismatched construction therefore fails with ClassCastException when invoked, not
 * when built.
 */
package app.dialog

import action.ActivityAction
import androidx.compose.runtime.Composer
import app.model.CardResponse
import callback.ClickCallback
import app.camera.CameraActions
import app.camera.CameraScreen
import camera.CameraStatus
import checkbox.CheckItem
import code.DigitField
import dialogs.LuupDialog
import history.ComposableContent
import history.RideHistoryItem
import app.ui3.RideHistoryItemUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.textfield.LiabilityInsuranceUiState
import navhost.NavHostLambda
import notice.DeviceNotice
import sc.luup.luup_android.ui.end_ride.EndRideActivity
import search.SearchItem
import searchdata.SearchEntry
import theme.ColorTokens
import theme.LocalColorTokens
import toggle.ToggleWithLabel
import app.ui.components2.VerificationCodeInputContentUiState
import zoom.ZoomState
import zoom.ZoomUpdate
import kotlin.math.abs

// The index selects which of the composable or gesture bodies runs.
class EndRideContentLambda(
    private val i: Int,
    private val activity: Any?,
    private val state: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds the search-result item body with index 1, storing the list as activity and the click
     * function as state, which matches the casts in branch 1.
     */
    constructor(list: List<*>, function: Function1<*, *>) : this(
        1,
        list,
        function
    )

    /**
     * The four arguments are positional. Item bodies read them as item scope, index, Composer and
     * changed flags. Index 6 reads the first three as scope, entry and Composer. The gesture
     * branch reads centroid, pan, zoom and time.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? = when (i) {
        0 -> {
            val composer = arg3 as Composer
            val endRideActivity = activity as EndRideActivity
            // Camera actions are routed through ActivityAction with code 4 on the end-ride
            // activity.
            CameraScreen(
                CameraStatus.Ready,
                CameraActions(ActivityAction(endRideActivity, 4)),
                null,
                composer,
                6
            )
            // Here state must hold a FinishRideState, and its loading flag is passed on to
            // DeviceNotice together with the device category.
            val isLoading = ((state as P0.V0_2).value as FinishRideState).isLoading
            DeviceNotice(0, endRideActivity.deviceCategory, composer, isLoading)
            val finishRideConfirmationDialog =
                endRideActivity.viewModel.finishRideDialogState.current()
            // The dialog is drawn only while the view model's dialog state has a current value.
            if (finishRideConfirmationDialog != null) {
                LuupDialog(
                    finishRideConfirmationDialog,
                    endRideActivity.viewModel.finishRideDialogState.eventHandler,
                    composer,
                    8
                )
            }
            // Returns Unit because the function type's result is Any?.
            Unit
        }

        1 -> {
            val itemScope = arg1 as x0.a_2
            val index = (arg2 as Number).toInt()
            val composer = arg3 as Composer
            val changed = (arg4 as Number).toInt()
            // Skip when neither the item scope nor the index changed.
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as P0.o).f(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            // When the 0x30 bits of changed are zero, the index's status is not yet known, so it
            // is compared. 32 marks it as changed and 16 as unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as P0.o).d(index)) 32 else 16)
            }
            // Skipping needs the masked flags to equal 146, meaning bits 2, 16 and 128 are set and
            // bit 0 is clear, and the composer check must also pass. For example, with changed 0
            // and both inputs equal, dirty is 18, and 18 & 0x93 is 18, not 146, so the body runs.
            if ((dirty and 0x93) == 146 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                // activity is the search-result list and state is the click function. An index
                // past the list's end throws from List.get.
                val item = (activity as List<*>)[index] as SearchEntry
                val impl = composer as P0.o
                impl.W(-426683259)
                SearchItem(
                    item,
                    false,
                    x0.a_2.a(itemScope, b1.m_2.a),
                    state as (SearchEntry) -> Unit,
                    impl,
                    56
                )
                impl.p(false)
            }
            Unit
        }

        2 -> {
            val itemScope = arg1 as x0.a_2
            val index = (arg2 as Number).toInt()
            val composer = arg3 as Composer
            val changed = (arg4 as Number).toInt()
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as P0.o).f(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as P0.o).d(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                // activity holds one string per digit field, and state holds the entered text.
                val digit = (activity as ArrayList<*>)[index] as String
                val impl = composer as P0.o
                impl.W(-1582747712)
                // A field is flagged when its index equals the entered text's length. With input
                // "12", only the field at index 2 gets true.
                DigitField(
                    index == ((state as P0.e0_2).value as String).length,
                    digit,
                    impl,
                    0
                )
                impl.W(918777303)
                // An extra element built with 10 follows only the items with index below 4. With
                // five digits, the last one gets none.
                if (index < 4) {
                    w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 10))
                }
                impl.p(false)
                impl.p(false)
            }
            Unit
        }

        3 -> {
            val itemScope = arg1 as x0.a_2
            val index = (arg2 as Number).toInt()
            val composer = arg3 as Composer
            val changed = (arg4 as Number).toInt()
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as P0.o).f(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as P0.o).d(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val label = (activity as List<*>)[index] as String
                val impl = composer as P0.o
                impl.W(766087198)
                // A toggle is on when bit index of inputDigits is set. For example, inputDigits 5
                // (binary 101) turns on the toggles at indices 0 and 2.
                ToggleWithLabel(
                    ((state as VerificationCodeInputContentUiState).inputDigits and
                            (1 shl index)) > 0,
                    label,
                    impl,
                    0
                )
                impl.W(-1222207888)
                // The threshold here is 5, so with six labels every toggle except the last one is
                // followed by the extra element.
                if (index < 5) {
                    w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 10))
                }
                impl.p(false)
                impl.p(false)
            }
            Unit
        }

        4 -> {
            val itemScope = arg1 as x0.a_2
            val index = (arg2 as Number).toInt()
            val composer = arg3 as Composer
            val changed = (arg4 as Number).toInt()
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as P0.o).f(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as P0.o).d(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                // Each ride row wraps the CardResponse in RideHistoryItemUiState. Clicks go
                // through ClickCallback with code 5, the NavHostLambda held in state, and that
                // ride.
                val ride = (activity as List<*>)[index] as CardResponse
                val impl = composer as P0.o
                impl.W(1521830112)
                RideHistoryItem.Default.Content(
                    RideHistoryItemUiState(ride),
                    ClickCallback(5, state as NavHostLambda, ride),
                    impl,
                    3136
                )
                val modifier = b1.m_2.a
                // After the row comes a call that uses the backgroundPrimary and divider colors,
                // both read from the ColorTokens provided by LocalColorTokens.
                val colorsLocal = LocalColorTokens
                M0.w0_2.e(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                (impl.k(colorsLocal) as ColorTokens).backgroundPrimary,
                                i1.J_2.a
                            ),
                            1.0f
                        ),
                        1
                    ),
                    0.0f,
                    (impl.k(colorsLocal) as ColorTokens).divider,
                    impl,
                    0,
                    2
                )
                impl.p(false)
            }
            Unit
        }

        5 -> {
            val itemScope = arg1 as x0.a_2
            val index = (arg2 as Number).toInt()
            val composer = arg3 as Composer
            val changed = (arg4 as Number).toInt()
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as P0.o).f(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as P0.o).d(index)) 32 else 16)
            }
            if ((dirty and 0x93) == 146 && (composer as P0.o).B()) {
                (composer as P0.o).P()
            } else {
                val label = (activity as List<*>)[index] as String
                val impl = composer as P0.o
                impl.W(1046261610)
                // An item is checked when bit index of digit5 is set. For example, digit5 6
                // (binary 110) checks the items at indices 1 and 2.
                CheckItem(
                    ((state as LiabilityInsuranceUiState).digit5 and
                            (1 shl index)) > 0,
                    label,
                    impl,
                    0
                )
                impl.W(-1490264606)
                // As in the digit branch, the extra element follows only the items with index
                // below 4.
                if (index < 4) {
                    w0.b_2.b(impl, androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 10))
                }
                impl.p(false)
                impl.p(false)
            }
            Unit
        }

        6 -> {
            val scope = arg1 as p0.f_2
            val entry = arg2 as b3.o
            val composer = arg3 as Composer
            // The most recent matching back stack entry is the one to show.
            val backStackEntry = ((state as P0.V0_2).value as List<b3.o>).lastOrNull { entry == it }
            // Nothing is drawn when the entry is absent from the current list. The content lambda
            // built here captures the matched entry and the scope.
            if (backStackEntry != null) {
                val content = X0.b_2.b(
                    -1425390790,
                    composer,
                    ComposableContent(18, backStackEntry, scope)
                )
                // Here activity carries the value that is passed along with the entry, the content
                // and the Composer.
                c3.o.a(backStackEntry, activity as Y0.i_2, content, composer, 456)
            }
            Unit
        }

        else -> {
            // The centroid and pan are unpacked through their field a. zoom is this frame's scale
            // factor, and timeMillis is passed on to ZoomUpdate.
            val centroid = (arg1 as h1.c_2).a
            val pan = (arg2 as h1.c_2).a
            val zoom = (arg3 as Number).toFloat()
            val timeMillis = (arg4 as Number).toLong()
            val zoomState = activity as ZoomState
            // A non-null gestureAllowed caches an earlier decision, so later frames reuse it
            // without any checks. Only a null value triggers a new decision.
            val allowed = zoomState.gestureAllowed
            val shouldHandle: Boolean
            if (allowed != null) {
                shouldHandle = allowed
            } else {
                // Decided once per gesture: a pure pan is not handled when the image
                // is not zoomed or is already at the bound in the pan direction.
                var result = true
                // Any frame whose zoom differs from exactly 1.0 is handled.
                if (zoom == 1.0f) {
                    if (zoomState.scale() != 1.0f) {
                        // The ratio of the values the code names x and y picks the axis: above 3
                        // is horizontal, below 0.33 is vertical, and anything between stays
                        // handled. For example, pan (30, 5) gives 6 and counts as horizontal. A
                        // zero y gives Infinity and also counts as horizontal. A zero pan gives
                        // NaN, which fails both tests and is handled.
                        val ratio = abs(h1.c_2.e(pan)) / abs(h1.c_2.f(pan))
                        if (ratio > 3.0f) {
                            val x = h1.c_2.e(pan)
                            val offsetX = zoomState.offsetX
                            // The gesture is rejected when x is negative and offsetX's current
                            // value equals offsetX.f exactly, or when x is positive and that value
                            // equals offsetX.g. The vertical checks below follow the same rule
                            // using offsetY.
                            if (x < 0.0f && (offsetX.e() as Number).toFloat() == offsetX.f) {
                                result = false
                            }
                            if (h1.c_2.e(pan) > 0.0f && (offsetX.e() as Number).toFloat() == offsetX.g) {
                                result = false
                            }
                        } else if (ratio < 0.33) {
                            val y = h1.c_2.f(pan)
                            val offsetY = zoomState.offsetY
                            if (y < 0.0f && (offsetY.e() as Number).toFloat() == offsetY.f) {
                                result = false
                            }
                            if (h1.c_2.f(pan) > 0.0f && (offsetY.e() as Number).toFloat() == offsetY.g) {
                                result = false
                            }
                        }
                    } else {
                        result = false
                    }
                }
                // The result is stored before use, so later frames of this gesture follow this
                // first decision.
                zoomState.gestureAllowed = result
                shouldHandle = result
            }
            if (shouldHandle) {
                // Handled frames launch ZoomUpdate in the CoroutineScope held in state. launch
                // returns at once, so the update can finish after this call returns.
                val update = ZoomUpdate(zoom, pan, centroid, timeMillis, activity as ZoomState)
                (state as CoroutineScope).launch(block = update)
            }
            // The returned Boolean tells the caller whether this frame was handled.
            shouldHandle
        }
    }
}
