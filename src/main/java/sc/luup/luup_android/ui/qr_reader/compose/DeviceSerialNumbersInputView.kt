/*
 * A fixed-length digit entry: a transparent BasicTextField receives keyboard input while a row of
 * drawn boxes shows each digit and a blinking caret. The caller owns the text through a
 * MutableState and drives focus by sending FocusEvent values on a channel, which a LaunchedEffect
 * collects. Each edit is reduced to digits and cut to maxLength, and reaching full length clears
 * focus and calls onInputCompleted once until the text gets shorter again. Tapping the box row
 * requests focus on the hidden field and shows the keyboard.
 */
package sc.luup.luup_android.ui.qr_reader.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import timber.log.Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * @param modifier The modifier to be applied to the layout.
 * @param maxLength The number of digits to input.
 * @param serialNumberText The mutable state to hold the current input value.
 * @param focusEventChannel A channel of events that request or free the input focus.
 * @param onInputCompleted a callback that is called when all input are filled.
 */
@Composable
fun DeviceSerialNumbersInput(
    modifier: Modifier = Modifier,
    maxLength: Int = 5,
    serialNumberText: MutableState<String>,
    focusEventChannel: Channel<FocusEvent>,
    onInputCompleted: () -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // request focus to show cursor, use custom drawn cursor and store focusRequester
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current

        // Keyed on the channel, so passing a different channel restarts collection; consumeAsFlow
        // cancels the channel when this collection ends, so one channel serves one run of this
        // effect.
        LaunchedEffect(focusEventChannel) {
            focusEventChannel.consumeAsFlow().collect { event ->
                Timber.i("event: ${event.javaClass.simpleName}")
                when (event) {
                    is FocusEvent.RequestFocus -> focusRequester.requestFocus()
                    is FocusEvent.FreeFocus -> {
                        // Both calls are made: freeFocus only releases focus held by this
                        // requester, while clearFocus moves focus off the hierarchy so the field
                        // stops being focused.
                        focusRequester.freeFocus()
                        focusManager.clearFocus()
                    }
                }
            }
        }

        // key input
        var hasInputCompleted by remember { mutableStateOf(false) } // prevent invoking onCompleted multiple times when selection changes triggers refresh
        // The value is rebuilt on every composition with the selection at maxLength, which
        // TextFieldValue clamps to the text length; for "123" with maxLength 5 the caret sits at
        // 3, so typing appends and backspace removes the last digit.
        BasicTextField(
            // fully transparent text field to get key events
            modifier = Modifier
                .size(WHOLE_DIGITS_WIDTH.dp, DIGIT_HEIGHT.dp)
                .alpha(0f)
                .focusRequester(focusRequester)
                .testTag("verification_codes_text_field"),
            value = TextFieldValue(serialNumberText.value, selection = TextRange(maxLength)),
            onValueChange = {
                // only use digits
                serialNumberText.value = it.text.filter { char -> char.isDigit() }
                    .take(maxLength) // trim source value if not the same length

                // require keyboard to close after finished typing
                if (serialNumberText.value.length == maxLength) {
                    // Worked case: pasting "12a345678" with maxLength 5 filters to "12345678",
                    // takes "12345", length 5 matches, so focus is cleared and the callback runs
                    // once.
                    if (!hasInputCompleted) {
                        hasInputCompleted = true
                        focusRequester.freeFocus()
                        focusManager.clearFocus()
                        onInputCompleted()
                    }
                } else if (serialNumberText.value.length < maxLength) {
                    // Only a shorter text resets the flag, so deleting a digit and typing it again
                    // calls onInputCompleted a second time.
                    hasInputCompleted = false
                }
            },
            textStyle = LuupTheme.typography.title1Bold.copy(letterSpacing = 38.sp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = { innerTextField -> innerTextField() },
        )

        // custom drawn digit boxes - focus requester only works on top level composable, have to delegate
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    },
                ),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Pads to exactly maxLength entries: "123" with maxLength 5 gives ["1","2","3","",""],
            // and the box at index 3 is focused; at full length the index equal to the length
            // matches no box, so none is highlighted.
            val digitsTextToDisplay = serialNumberText.value.chunked(1) +
                List((maxLength - serialNumberText.value.length).coerceAtLeast(0)) { "" }
            itemsIndexed(digitsTextToDisplay) { index, text ->
                DigitInputBox(
                    hasFocus = index == serialNumberText.value.length,
                    digitText = text,
                )
                // A spacer follows every box but the last, so five boxes span 5 × 44 + 4 × 10 =
                // 260 dp.
                if (index < maxLength - 1) Spacer(modifier = Modifier.size(DIGIT_SPACE.dp))
            }
        }
    }
}

@Preview
@Composable
private fun DeviceSerialNumbersInputPreview(
    serialNumberDefault: String = "",
) {
    // The preview holds its own state seeded from the argument, standing in for the caller that
    // normally owns the text.
    val serialNumbersText = remember { mutableStateOf(serialNumberDefault) }
    LuupTheme {
        Surface {
            // Created without remember, so each recomposition of this content passes a new channel
            // and restarts the collector; nothing sends on it here.
            val focusEventChannel = Channel<FocusEvent>()
            DeviceSerialNumbersInput(
                serialNumberText = serialNumbersText,
                focusEventChannel = focusEventChannel,
                onInputCompleted = { Timber.i("onCompleted") },
            )
        }
    }
}

@Preview
@Composable
private fun DeviceSerialNumbersInputPreviewDuringInput() {
    // Three filled boxes with the fourth showing the focus border and caret.
    val serialNumberDefault: String = "123"
    DeviceSerialNumbersInputPreview(serialNumberDefault)
}

@Preview
@Composable
private fun DeviceSerialNumbersInputPreviewInputCompleted() {
    // All five boxes filled, so no box has focus and the completion callback is not triggered by
    // the preview.
    val serialNumberDefault: String = "12345"
    DeviceSerialNumbersInputPreview(serialNumberDefault)
}

/**
 * Sizes of one digit box in dp.
 */
private const val DIGIT_WIDTH = 44
private const val DIGIT_HEIGHT = 56
/**
 * Gap between boxes in dp.
 */
private const val DIGIT_SPACE = 10
/**
 * Width in dp of the hidden text field, slightly wider than the 260 dp that five boxes and their
 * gaps take.
 */
private const val WHOLE_DIGITS_WIDTH = 268
private const val WHOLE_DIGITS_EDGE_PADDING = 8

/**
 * Draws one digit cell: a thicker themed border marks the focused cell, and an empty focused cell
 * shows a blinking bar instead of a digit.
 */
@Composable
fun DigitInputBox(
    hasFocus: Boolean,
    digitText: String,
) {
    // ticks driving the blinking cursor
    var internalState by remember { mutableIntStateOf(0) }

    Card(
        modifier = Modifier
            .size(DIGIT_WIDTH.dp, DIGIT_HEIGHT.dp),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        elevation = 0.dp,
        border = if (hasFocus) BorderStroke(2.dp, LuupTheme.colorToken.themeTheme) else BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary),
    ) {
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = digitText,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                textAlign = TextAlign.Center,
                style = LuupTheme.typography.title1Bold,
            )
            if (hasFocus && digitText.isEmpty()) {
                // With a tick every 333 ms the bar shows when the tick modulo 3 is 1 or 2 and
                // hides at 0, so it is visible about 666 ms and hidden about 333 ms in each cycle
                // of roughly one second.
                if (internalState % 3 > 0) {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp).align(Alignment.Center),
                        text = "|",
                        color = LuupTheme.colorToken.themeTheme,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 0.sp,
                            lineHeight = 34.sp,
                        ),
                    )
                }
            }
        }
    }

    // Keyed on Unit, the loop runs for as long as the box stays in composition and is cancelled
    // when it leaves; it ticks even when no caret is drawn, so every box recomposes about three
    // times a second.
    LaunchedEffect(Unit) {
        while (true) {
            delay(333.toDuration(DurationUnit.MILLISECONDS))
            internalState += 1
        }
    }
}
