/*
 * Holds a set of unrelated helpers: a lifecycle listener base whose callbacks do nothing, a bottom
 * bar that shows either a Next button or a Scan QR Code button, pointer-input loops, annotation
 * merging, pager page measurement and a base32 character lookup. The UI path runs
 * bindViewModelScreen → Surface → showContent → ContentContainer → showQrCodeOrNextButton, which
 * picks one of the two button bars. The two bars share the same layout and differ only in their
 * click callback and label. The remaining helpers stand alone and share no state.
 */
package app.account.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.api.ImageSource
import app.lifecycle.StartStopListener
import app.reservation.ReservationBottomSheetActions
import app.reservation.ReservationViewModel
import app.ui.buttons.ButtonStyles
import app.ui.components3.ButtonComposables
import app.ui.components3.ContentContainer
import app.ui.insets.bottomInsetsPadding
import app.ui.modifiers.screenHorizontalPadding
import app.ui.theme.LocalAppColors
import kotlin.coroutines.coroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlinx.coroutines.isActive

/** QrScanScreen: No-op base implementation of [StartStopListener]. */
abstract class QrScanScreen : StartStopListener {
    /**
     * Empty bodies let subclasses override only the callbacks they need.
     */
    override fun onStart() {}

    override fun onStop() {}
}

/** borderStroke: Creates a border stroke of the given width filled with a solid color. */
fun borderStroke(color: Color, width: Dp): BorderStroke = BorderStroke(width, SolidColor(color))

/** showQrCodeOrNextButton: Conditionally displays the QR code scanner button or the Next button based on UI state. */
@Composable
fun showQrCodeOrNextButton(
    modifier: Modifier,
    uiState: ImageSource,
    onScanQrCodeButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
) {
    // The flag is read during composition, so the bar is chosen again on each recomposition. When
    // it is true, Next replaces Scan QR Code.
    if (uiState.showNextButton.value) {
        showNextButton(onNextButtonClick, modifier)
    } else {
        showScanQrCodeButton(onScanQrCodeButtonClick, modifier)
    }
}

/** bindViewModelScreen: Obtains the ViewModel and displays the content inside a surface. */
@Composable
fun bindViewModelScreen(
    modifier: Modifier = Modifier,
    uiState: ImageSource,
    actions: ReservationBottomSheetActions,
    viewModel: ReservationViewModel = hiltViewModel(),
) {
    Surface {
        // The caller's modifier passes through unchanged to the chosen button bar.
        showContent(modifier, uiState, actions)
    }
}

/** showNextButton: Displays the Next button for continuing to the next screen. */
@Composable
fun showNextButton(
    onNextButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the full-width, background and inset modifiers. The
    // background comes before bottomInsetsPadding, so it also fills the inset area below the
    // button.
    Box(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(LocalAppColors.current.background, RectangleShape)
                .bottomInsetsPadding()
        )
    ) {
        // The inner Box adds horizontal screen padding and 12dp vertical padding around the
        // button, separate from the outer inset padding.
        Box(
            modifier = Modifier.screenHorizontalPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp)
        ) {
            // The button's first argument is the click callback, so a tap calls onNextButtonClick.
            ButtonComposables.DialogCloseButton(
                onNextButtonClick,
                Modifier.fillMaxWidth(),
                colors = ButtonStyles.primaryColors(),
                textStyle = ButtonStyles.primaryTextStyle()
            ) {
                Text(text = stringResource(R.string.next))
            }
        }
        // The outer Box stacks its children, so this 1dp divider is placed at the top-start corner
        // over the padded button area rather than below it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = LocalAppColors.current.divider
        )
    }
}

/** showScanQrCodeButton: Displays the Scan QR Code button for triggering the QR code scan. */
@Composable
fun showScanQrCodeButton(
    onScanQrCodeButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The layout matches showNextButton. Only the callback and the label differ, so any layout
    // change has to be made in both functions.
    Box(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(LocalAppColors.current.background, RectangleShape)
                .bottomInsetsPadding()
        )
    ) {
        Box(
            modifier = Modifier.screenHorizontalPadding()
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 12.dp)
        ) {
            ButtonComposables.DialogCloseButton(
                onScanQrCodeButtonClick,
                Modifier.fillMaxWidth(),
                colors = ButtonStyles.primaryColors(),
                textStyle = ButtonStyles.primaryTextStyle()
            ) {
                // Uses the scan label where showNextButton uses the next label.
                Text(text = stringResource(R.string.scan_qr_code))
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().height(1.dp),
            color = LocalAppColors.current.divider
        )
    }
}

/** showContent: Displays the QR code scanning content inside the content container. */
@Composable
fun showContent(
    modifier: Modifier,
    uiState: ImageSource,
    actions: ReservationBottomSheetActions
) {
    // The ReservationBottomSheetActions callbacks are passed on unchanged, so the actions object
    // decides what each button does.
    ContentContainer {
        showQrCodeOrNextButton(
            modifier,
            uiState,
            actions.onScanQrCodeButtonClick,
            actions.onNextButtonClick
        )
    }
}

/** awaitAllPointersUp: Waits on the final pass until no pointer is pressed any more. */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    // If no pointer is down in the current event, the function returns at once without waiting.
    if (currentEvent.changes.any { it.pressed }) {
        do {
            // Listens on the Final pass, so earlier passes and other handlers see each event
            // first. The loop ends with the first event in which every change is released.
            val event = awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
    }
}

/** awaitEachGesture: Runs [block] for every gesture while the calling coroutine is active. */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captures the caller's coroutine context before entering the pointer scope. The loop then
    // stops when that outer coroutine is cancelled.
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            // Each iteration runs one gesture's handling in the same pointer scope.
            block()
            // Waiting until every pointer is up keeps block from starting again while fingers from
            // the previous gesture are still down.
            awaitAllPointersUp()
        }
    }
}

/** composeAnnotations: Combines two annotation sets, skipping an empty one. */
fun composeAnnotations(first: Annotations, second: Annotations): Annotations =
    when {
        // Returns an existing set instead of wrapping it. If both sets are empty, second is
        // returned.
        first.isEmpty() -> second
        second.isEmpty() -> first
        else -> CompositeAnnotations(first, second)
    }

/** getAndMeasure: Measures the page at [index] and wraps the result together with its key and layout settings. */
fun LazyLayoutMeasureScope.getAndMeasure(
    index: Int,
    childConstraints: Constraints,
    itemProvider: PagerLazyLayoutItemProvider,
    visualPageOffset: IntOffset,
    orientation: Orientation,
    horizontalAlignment: Alignment.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    pageAvailableSize: Int
): MeasuredPage {
    // The key comes from the item provider by index, and the page's placeables come from measure
    // with the given child constraints.
    val key = itemProvider.getKey(index)
    val placeables = measure(index, childConstraints)
    // The arguments are positional, so their order must match the MeasuredPage constructor's
    // parameter order.
    return MeasuredPage(
        index,
        pageAvailableSize,
        placeables,
        visualPageOffset,
        key,
        orientation,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout
    )
}

/** base32Char: Maps a value in 0..31 to its base32 character. */
fun base32Char(value: Int): Char {
    // Only 0..31 index the 32-character alphabet. Any other value, negative or too large, throws
    // before the string is indexed.
    if (value < 0 || value >= 32) {
        throw IllegalArgumentException("Not a valid base32 value: $value")
    }
    // The value is a direct index into the alphabet. For example, 10 gives 'b' because the first
    // ten characters are the digits.
    return "0123456789bcdefghjkmnpqrstuvwxyz"[value]
}
