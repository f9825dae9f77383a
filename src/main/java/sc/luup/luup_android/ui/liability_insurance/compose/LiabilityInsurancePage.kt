/*
 * Shows either a certificate image loaded from a URL or a screen where a five-character device
 * serial number is typed into boxes. A dialog or loading indicator is laid over it whenever
 * uiState carries a progress state. The page keeps no input state of its own: each edit goes out
 * through onDigitsChange, and the boxes are redrawn from uiState's inputDigits, digit1 to digit5
 * and focusFlagOnDigits. Typing goes into an invisible BasicTextField placed under a row of drawn
 * boxes. An effect keyed on inputDigits moves focus and the soft keyboard after each change.
 */
package sc.luup.luup_android.ui.liability_insurance.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

private const val DiGIT_SPACE = 10

private const val DiGIT_WIDTH = 44

private const val DiGIT_HEIGHT = 56

private const val WHOLE_DIGITS_EDGE_PADDING = 8

/**
 * Width of the hidden text field, matched to the drawn row: 8 + (10 + 44) * 5 - 10 = 268 dp, which
 * is five boxes, four gaps and the edge padding.
 */
private const val WHOLE_DIGITS_WIDTH =
    WHOLE_DIGITS_EDGE_PADDING + (DiGIT_SPACE + DiGIT_WIDTH) * 5 - DiGIT_SPACE

/**
 * Keeps no state; every user event goes out through a callback, and scaffoldState defaults to a
 * remembered instance.
 */
@Composable
fun LiabilityInsurancePage(
    uiState: LiabilityInsuranceUiState,
    onNavigationIconClick: () -> Unit,
    onDigitsChange: (String) -> Unit,
    onCloseDialogRequest: () -> Unit,
    onInsuranceCertificateStateChange: (AsyncImagePainter.State) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The inner padding from the Scaffold is passed on as a modifier, so the content starts below
    // the top bar.
    Scaffold(
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {
                    Text(stringResource(R.string.liability_insurance_title))
                },
                navigationIcon = {
                    IconButton(onClick = onNavigationIconClick) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_go_back),
                        )
                    }
                }
            )
        },
        scaffoldState = scaffoldState,
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
        content = { paddingValues ->
            LiabilityInsuranceContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                uiState = uiState,
                onDigitsChange = onDigitsChange,
                onCloseDialogRequest = onCloseDialogRequest,
                onInsuranceCertificateStateChange = onInsuranceCertificateStateChange,
            )
        }
    )
}

@Composable
private fun LiabilityInsuranceContent(
    modifier: Modifier,
    uiState: LiabilityInsuranceUiState,
    onDigitsChange: (String) -> Unit,
    onCloseDialogRequest: () -> Unit,
    onInsuranceCertificateStateChange: (AsyncImagePainter.State) -> Unit,
) {
    // A null progressState draws nothing extra. A non-null one is drawn alongside the main
    // content, not in place of it.
    uiState.progressState?.let { progressState ->
        HandleDialogContent(
            progressState = progressState,
            onCloseDialogRequest = onCloseDialogRequest,
        )
    }
    // The elvis branch runs only when the URL is null, because the let block ends in a composable
    // call that returns Unit, which is never null.
    uiState.insuranceCertificateUrl?.let { insuranceCertificateUrl ->
        // 保険加入証明書画像URL表示時は、保険加入証明書画像を表示
        LiabilityInsuranceCertificateImage(
            insuranceCertificateUrl = insuranceCertificateUrl,
            onStateChange = onInsuranceCertificateStateChange,
        )
    } ?: /* else */ run {
        // 保険加入証明書画像URLが未表示時は、製造番号例の画像と製造番号入力欄を表示
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                painter = painterResource(R.drawable.img_device_serial_number_example),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            Spacer(modifier = Modifier.size(32.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.liability_insurance_description),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                fontSize = 17.sp,
                fontStyle = LuupTheme.typography.headline.fontStyle,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            // The input row is stretched to full width and centred under the description text.
            DeviceSerialNumbersInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                uiState = uiState,
                onDigitsChange = onDigitsChange,
            )
        }
    }
}

/**
 * The certificate's image, loaded from its URL; each loading state is handed on.
 */
@Composable
private fun LiabilityInsuranceCertificateImage(
    insuranceCertificateUrl: String,
    onStateChange: (AsyncImagePainter.State) -> Unit,
) {
    // Coil's onState passes each painter state to the caller as it changes, such as loading,
    // success or error. The title string is reused as the image description.
    AsyncImage(
        modifier = Modifier.fillMaxSize(),
        model = insuranceCertificateUrl,
        contentDescription = stringResource(R.string.liability_insurance_title),
        contentScale = ContentScale.Fit,
        onState = onStateChange,
    )
}

@Composable
private fun HandleDialogContent(
    progressState: LiabilityInsuranceProgressState,
    onCloseDialogRequest: () -> Unit,
) {
    // Failure shows a dialog titled with its message, and InProgress shows an indicator. Any other
    // state draws nothing.
    when (progressState) {
        is LiabilityInsuranceProgressState.Failure -> {
            // Both the button and dismissal call onCloseDialogRequest. The dialog goes away only
            // once the caller clears progressState.
            LuupDialog(
                title = progressState.message,
                description = {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                    }
                },
                generalButtonText = stringResource(R.string.common_close),
                onGeneralButtonClick = onCloseDialogRequest,
                onDismissRequest = onCloseDialogRequest,
            )
        }

        is LiabilityInsuranceProgressState.InProgress -> {
            LuupIndicator()
        }

        else -> {
        }
    }
}

@Composable
fun DeviceSerialNumbersInput(
    modifier: Modifier = Modifier,
    uiState: LiabilityInsuranceUiState,
    onDigitsChange: (String) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // digit inputs UI (under layer)
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // The controller can be null, which is why every keyboard call below uses the safe-call
        // operator.
        val keyboard = LocalSoftwareKeyboardController.current
        // Set from the digit count times one box plus one gap; for example, 3 digits gives 3 * 54
        // = 162.
        var contextMenuStartMargin by remember { mutableIntStateOf(0) } // marginStart of ContextMenu
        var digitsState by remember {
            // Starts with the current digits and the selection collapsed at their end. It is
            // replaced with each edit the field reports.
            mutableStateOf(
                TextFieldValue(uiState.inputDigits, TextRange(uiState.inputDigits.length))
            )
        }
        // The key never changes, so this runs once on first composition and focuses the hidden
        // field when the screen opens.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }
        // Restarts on every change to inputDigits. A change within 200 ms cancels the pending run
        // before it touches focus or the keyboard.
        LaunchedEffect(uiState.inputDigits) {
            contextMenuStartMargin =
                uiState.inputDigits.length * (DiGIT_SPACE + DiGIT_WIDTH)
            when {
                // Once uiState reports every digit filled, focus is released and the keyboard is
                // closed.
                uiState.isAllDigitsFilled() -> {
                    delay(200)
                    focusRequester.freeFocus()
                    keyboard?.hide()
                    focusManager.clearFocus()
                }

                else -> {
                    // While digits are still missing, for example after a deletion, focus and the
                    // keyboard come back.
                    delay(200)
                    focusRequester.requestFocus()
                    keyboard?.show()
                }
            }
        }
        // The value is rebuilt from uiState on every composition with the caret at the end. The
        // caller's string therefore decides what is shown, and the caret stays at the end. Alpha 0
        // hides the field while it still takes key input.
        BasicTextField(
            value = TextFieldValue(uiState.inputDigits, TextRange(uiState.inputDigits.length)),
            onValueChange = {
                digitsState = it
                onDigitsChange(it.text)
            },
            modifier = Modifier
                .size(
                    width = WHOLE_DIGITS_WIDTH.dp,
                    height = DiGIT_HEIGHT.dp,
                )
                .alpha(0f)
                .focusRequester(focusRequester)
                .testTag("verification_codes_text_field"),
            textStyle = LuupTheme.typography.title1Bold.copy(
                letterSpacing = 38.sp,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
            ),
            singleLine = true,
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = { innerTextField -> innerTextField() }
        )

        // digit UI (over layer)
        LazyRow(
            modifier = run {
                // Remembering inside run is valid because run is inline and executes within this
                // composable.
                val interactionSource = remember { MutableInteractionSource() }
                // The row is drawn above the hidden field, so taps land here. The click handler
                // refocuses the field and shows the keyboard, and a null indication removes the
                // ripple.
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .combinedClickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            focusRequester.requestFocus()
                            keyboard?.show()
                        },
                    )
            },
            horizontalArrangement = Arrangement.Center,
        ) {
            // One string per box, taken in order from the state object.
            val digits = listOf(
                uiState.digit1,
                uiState.digit2,
                uiState.digit3,
                uiState.digit4,
                uiState.digit5,
            )
            // Each box tests its own bit of focusFlagOnDigits, and infix `and` binds tighter than
            // `>`. For example, a flag of 4 (binary 00100) highlights only index 2. If several
            // bits are set, several boxes are highlighted.
            itemsIndexed(digits) { index, digit ->
                DeviceSerialNumberInput(
                    hasFocus = uiState.focusFlagOnDigits and (1.shl(index)) > 0,
                    verificationCode = digit,
                )
                // Gaps go only after the first four boxes, which keeps the row the same width as
                // the hidden field.
                if (index < 4) {
                    Spacer(modifier = Modifier.size(DiGIT_SPACE.dp))
                }
            }
        }
    }
}

@Composable
private fun DeviceSerialNumberInput(
    hasFocus: Boolean,
    verificationCode: String,
) {
    val color = LuupTheme.colorToken
    val codeTextColor = color.onBackgroundPrimary
    val cursorColor = color.accentGreen

    // Counts 333 ms steps and drives the blinking cursor.
    var cursorTicks by remember { mutableStateOf(0) }

    Card(
        modifier = Modifier.size(width = DiGIT_WIDTH.dp, height = DiGIT_HEIGHT.dp),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = color.backgroundContainerPrimary,
        border = when {
            // A focused box gets a 2 dp accent border, and every other box gets a 1 dp outline.
            hasFocus -> BorderStroke(width = 2.dp, color = cursorColor)
            else -> BorderStroke(width = 1.dp, color = color.outlinePrimary)
        },
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The digit is always laid out centred, even when it is empty.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = verificationCode,
                style = LuupTheme.typography.title1Bold,
                color = codeTextColor,
                textAlign = TextAlign.Center,
            )
            // The bar shows only in a focused, empty box, and only on two of every three ticks.
            // Tick 0 is hidden, ticks 1 and 2 are shown and tick 3 is hidden, giving about 666 ms
            // on and 333 ms off.
            if (hasFocus && verificationCode.isEmpty() && cursorTicks % 3 > 0) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .align(Alignment.Center),
                    text = "|",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp,
                        lineHeight = 34.sp,
                    ),
                    color = cursorColor,
                )
            }
        }
    }

    // Starts once per box and loops until the box leaves composition. Cancellation at the delay
    // ends the loop.
    LaunchedEffect(Unit) {
        while (true) {
            delay(333.milliseconds)
            cursorTicks += 1
        }
    }
}

/**
 * Renders the theme wrapper alone under a Japanese locale, so the preview has no content.
 */
@Preview(locale = "ja")
@Composable
fun LiabilityInsuranceContentPreview() {
    LuupTheme {
    }
}
