/*
 * Builds the phone verification code screen in Jetpack Compose: a title, six digit boxes, a resend
 * link with a 30-second countdown, a help card with a tappable link, and dialogs for progress,
 * success and errors. All input state comes from VerificationCodeInputContentUiState, and the
 * composables only render it and report user actions through callbacks such as onDigitsChange.
 * Typed digits go through an invisible BasicTextField that is rebuilt from uiState.inputDigits on
 * each recomposition. The visible boxes show digit1 to digit6 and highlight the position equal to
 * the current input length. Focus, keyboard visibility, the blinking cursor, the resend countdown
 * and the delayed redirect after success each run in their own LaunchedEffect coroutine.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.entity.result.PhoneAuthResult

/**
 * Tag that marks the link span in the help text; VerificationCodeHelpTextWithLink both attaches
 * and looks up annotations under this tag, so the two uses must match.
 */
private const val STRING_ANNOTATION_TAG_LINK = "string_annotation_tag_link"

/**
 * Digit box width and height in dp; the width also sets the paste-card offset, where each entered
 * digit moves it by DiGIT_WIDTH + DiGIT_SPACE.
 */
private const val DiGIT_WIDTH = 44
private const val DiGIT_HEIGHT = 56
/**
 * Gap between boxes; six 44 dp boxes with five 10 dp gaps make a 314 dp row.
 */
private const val DiGIT_SPACE = 10
/**
 * Width of the hidden text field that lies over the digit row and takes keyboard input.
 */
private const val WHOLE_DIGITS_WIDTH = 322
private const val WHOLE_DIGITS_EDGE_PADDING = 8
/**
 * Width of the row holding the paste card; contextMenuStartMargin is measured from its left edge.
 */
private const val WHOLE_CONTEXT_MENU_WIDTH = 362

/**
 * Shows the progress indicator while authentication runs and a blocking dialog on success, then
 * hands the result on; any other state renders nothing here.
 */
@Composable
fun PhoneNumberAuthenticationDialog(
    authenticationProgressState: AuthenticationProgressState,
    onRedirectNextPage: (PhoneAuthResult) -> Unit,
) {
    if (authenticationProgressState == AuthenticationProgressState.InProgress) {
        LuupIndicator()
    } else if (authenticationProgressState is AuthenticationProgressState.Success) {
        // Back press and outside taps are disabled and onDismissRequest is empty, so this dialog
        // stays until the state leaves Success.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
        }
    }
    if (authenticationProgressState is AuthenticationProgressState.Success) {
        // Leave the success state visible for a moment before moving on
        LaunchedEffect(authenticationProgressState) {
            // Keyed on the state object, so a new Success value restarts the 1000 ms wait, and
            // leaving Success cancels it before onRedirectNextPage runs.
            delay(1000)
            onRedirectNextPage(authenticationProgressState.phoneAuthResult)
        }
    }
}

/**
 * Renders the third help sentence with the link part styled as bold accent-blue caption text,
 * calling onLinkTextClick only when a tap lands inside that part.
 */
@Composable
private fun VerificationCodeHelpTextWithLink(
    modifier: Modifier = Modifier,
    style: TextStyle,
    onLinkTextClick: () -> Unit
) {
    val helpTextWithLink = with(AnnotatedString.Builder()) {
        val hintText = stringResource(R.string.verification_code_input_help_instructions_3)
        val linkText =
            stringResource(R.string.verification_code_input_help_instructions_3_link_text)
        // Assumes the link text occurs inside the hint string; the span covers its first
        // occurrence, e.g. a 5-character link found at index 12 spans [12, 17).
        val startIndex = hintText.indexOf(linkText)
        val endIndex = startIndex + linkText.length
        append(hintText)
        addStringAnnotation(
            tag = STRING_ANNOTATION_TAG_LINK,
            annotation = "link",
            start = startIndex,
            end = endIndex,
        )
        addStyle(
            style = SpanStyle(
                color = LuupTheme.colorToken.accentBlue,
                fontSize = LuupTheme.typography.caption1Bold.fontSize,
                fontWeight = LuupTheme.typography.caption1Bold.fontWeight,
                fontFamily = LuupTheme.typography.caption1Bold.fontFamily,
            ),
            start = startIndex,
            end = endIndex,
        )
        toAnnotatedString()
    }
    // ClickableText reports the tapped character offset; querying a zero-width range at that
    // offset returns the annotation only when the offset falls within the link span, so taps on
    // the plain text do nothing.
    ClickableText(
        text = helpTextWithLink,
        modifier = modifier,
        style = style.copy(
            color = LuupTheme.colorToken.onBackgroundSecondary
        ),

        onClick = { offset ->
            helpTextWithLink.getStringAnnotations(
                tag = STRING_ANNOTATION_TAG_LINK,
                start = offset,
                end = offset,
            )
                .firstOrNull()
                ?.let { annotation ->
                    onLinkTextClick()
                }
        },
    )
}

/**
 * Draws one digit box with a green 2 dp border when it is the next position to fill and a 1 dp
 * outline otherwise, and centres the digit inside it.
 */
@Composable
internal fun VerificationCodeInput(
    hasFocus: Boolean,
    verificationCode: String,
) {
    // Counter advanced by the effect below; only its value modulo 3 matters for the cursor.
    var cursorTicks by remember { mutableStateOf(0) }
    Card(
        modifier = Modifier.size(
            width = DiGIT_WIDTH.dp,
            height = DiGIT_HEIGHT.dp
        ),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
        border =
        if (hasFocus) {
            BorderStroke(
                width = 2.dp,
                color = LuupTheme.colorToken.accentGreen
            )
        } else {
            BorderStroke(1.dp, LuupTheme.colorToken.outlinePrimary)
        },
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = verificationCode,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.title1Bold,
                textAlign = TextAlign.Center,
            )
            // The bar shows only in the focused empty box, and only on ticks whose remainder mod 3
            // is 1 or 2; with a tick every 333 ms it is visible about 666 ms and hidden about 333
            // ms, e.g. hidden at ticks 0, 3 and 6.
            if (hasFocus && verificationCode.isEmpty() && cursorTicks % 3 > 0) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .align(Alignment.Center),
                    text = "|",
                    color = LuupTheme.colorToken.themeTheme,
                    style = TextStyle(
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp,
                        lineHeight = 34.sp
                    ),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
    // Drives the blinking cursor
    LaunchedEffect(Unit) {
        // Runs until the box leaves composition, which cancels the coroutine.
        while (true) {
            delay(333.milliseconds)
            cursorTicks++
        }
    }
}

/**
 * Lays out the whole verification page and overlays the progress and error dialogs. Each error
 * dialog has an empty onDismissRequest, so only its close button ends it, and that button calls
 * the matching dismiss callback.
 */
@Composable
fun VerificationCodeInputContent(
    modifier: Modifier = Modifier,
    uiState: VerificationCodeInputContentUiState,
    onDigitsChange: (String) -> Unit,
    onLinkTextClick: () -> Unit,
    onResendCodeTextClick: () -> Unit,
    onRedirectNextPage: (PhoneAuthResult) -> Unit,
    onAuthenticationErrorDialogDismiss: () -> Unit,
    onFirestoreErrorDialogDismiss: () -> Unit,
    onCompleteWaitForResend: () -> Unit,
) {
    // A null progress state shows neither the indicator nor the dialog.
    uiState.authenticationProgressState?.let { authenticationProgressState ->
        PhoneNumberAuthenticationDialog(
            authenticationProgressState = authenticationProgressState,
            onRedirectNextPage = onRedirectNextPage,
        )
    }

    if (uiState.shouldShowAuthenticationErrorDialog) {
        LuupDialog(
            title = stringResource(R.string.common_error_title),
            description = {
                Text(
                    text = stringResource(R.string.verification_code_input_authentication_error),
                )
            },
            generalButtonText = stringResource(R.string.common_close),
            onGeneralButtonClick = onAuthenticationErrorDialogDismiss,
            onDismissRequest = {},
        )
    }

    if (uiState.shouldShowFirestoreErrorDialog) {
        LuupDialog(
            title = stringResource(R.string.common_error_title),
            description = {
                Text(
                    text = stringResource(R.string.verification_code_input_firestore_error),
                )
            },
            generalButtonText = stringResource(R.string.common_close),
            onGeneralButtonClick = onFirestoreErrorDialogDismiss,
            onDismissRequest = {},
        )
    }

    // Starts at 30, so a page that opens already waiting counts down the full 30 seconds.
    var secondsToWaitForResend: Int by remember { mutableStateOf(30) }

    // Scrollable column, so content taller than the available height can still be reached.
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier.size(16.dp)
        )
        Icon(
            painter = painterResource(
                id = R.drawable.img_register_process_1
            ),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.verification_code_input_title),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title1Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(DiGIT_SPACE.dp))
        // Formats the instruction string with uiState.readablePhoneNumber as its argument.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                R.string.verification_code_input_instructions,
                uiState.readablePhoneNumber,
            ),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )

        VerificationCodesInput(
            modifier = Modifier.fillMaxWidth(),
            uiState = uiState,
            onDigitsChange = onDigitsChange,
        )

        Spacer(modifier = Modifier.size(16.dp))

        // While waiting, the countdown text takes the place of the resend link, so no new code can
        // be requested until the wait ends.
        if (uiState.needToWaitForResend) {
            Text(
                modifier = Modifier.height(21.dp),
                text = stringResource(
                    R.string.verification_code_input_seconds_to_wait_for_resend,
                    secondsToWaitForResend
                ),
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.caption1Regular
            )
            // Called during composition whenever the counter reads 0 while the flag is still set,
            // so it can run more than once before needToWaitForResend turns false.
            if (secondsToWaitForResend < 1) {
                onCompleteWaitForResend()
            }
        } else {
            Text(
                modifier = Modifier
                    .clickable(onClick = onResendCodeTextClick)
                    .height(21.dp),
                text = stringResource(R.string.verification_code_input_resend_code),
                color = LuupTheme.colorToken.themeTheme,
                style = LuupTheme.typography.calloutBold,
            )
            // Resets the counter whenever the link is shown, so the next wait starts from a full
            // 30; e.g. a wait that ended at 0 begins again at 30, not at 0, which would end it at
            // once.
            secondsToWaitForResend = 30
        }
        Spacer(
            modifier = Modifier.size(32.dp)
        )
        VerificationCodeInputHelp(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            onLinkTextClick = onLinkTextClick,
        )
        Spacer(
            modifier = Modifier.size(32.dp)
        )
    }

    // Restarts whenever needToWaitForResend changes: turning it false cancels the running loop,
    // and a loop started while it is false never enters its body. Each pass waits one second and
    // lowers the counter, stopping at 0, so from 30 it reaches 0 after about 30 seconds.
    LaunchedEffect(key1 = uiState.needToWaitForResend) {
        while (uiState.needToWaitForResend) {
            delay(1000.milliseconds)
            if (secondsToWaitForResend > 0) {
                secondsToWaitForResend--
            }
        }
    }
}

/**
 * Rounded card with a title and three instruction paragraphs, the last of which carries the
 * tappable link.
 */
@Composable
private fun VerificationCodeInputHelp(
    modifier: Modifier = Modifier,
    onLinkTextClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(LuupTheme.colorToken.backgroundContainerPrimary)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val titleStyle = LuupTheme.typography.subheadlineBold
        val bodyStyle = LuupTheme.typography.caption1Regular
        Text(
            text = stringResource(R.string.verification_code_input_help_title),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = titleStyle,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.verification_code_input_help_instructions_1),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = bodyStyle,
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.verification_code_input_help_instructions_2),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            style = bodyStyle,
        )
        Spacer(modifier = Modifier.size(8.dp))
        VerificationCodeHelpTextWithLink(
            style = bodyStyle,
            onLinkTextClick = onLinkTextClick,
        )
    }
}

/**
 * Hosts six visible digit boxes over a transparent text field that takes the keystrokes, plus a
 * paste card shown on long press.
 */
@Composable
fun VerificationCodesInput(
    modifier: Modifier = Modifier,
    uiState: VerificationCodeInputContentUiState,
    onDigitsChange: (String) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current

        val clipboard = LocalClipboardManager.current
        // Whether the paste card is shown; a long press sets it, and a tap, typing or pasting
        // clears it.
        var contextMenuBeDisplayed by remember {
            mutableStateOf(false)
        }
        // Horizontal offset in dp of the paste card, recalculated from the digit count.
        var contextMenuStartMargin by remember {
            mutableStateOf(0)
        }
        // Holds the last field value from typing or pasting; the field itself is built from
        // uiState.inputDigits instead.
        var textFieldValue by remember {
            mutableStateOf(
                TextFieldValue(
                    text = uiState.inputDigits,
                    selection = TextRange(uiState.inputDigits.length),
                )
            )
        }

        // Focuses the hidden field once on first composition so typing can start at once.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }

        LaunchedEffect(uiState.inputDigits) {
            // Places the card above the next empty box: with 3 digits it is (44 + 10) * 3 = 162 dp
            // from the menu row's left edge.
            contextMenuStartMargin =
                (DiGIT_WIDTH + DiGIT_SPACE) * uiState.inputDigits.length
            // After the sixth digit, waits 200 ms and then drops focus, leaving the entered code
            // on screen with no focused field.
            if (uiState.inputDigits.length == 6) {
                delay(200)
                focusRequester.freeFocus()
                focusManager.clearFocus()
            }
            // With fewer than six digits, refocuses after 200 ms and asks the keyboard to show; a
            // new inputDigits value cancels a pending delay because the effect restarts.
            if (uiState.inputDigits.isEmpty() || uiState.inputDigits.length < 6) {
                delay(200)
                focusRequester.requestFocus()
                keyboard?.show()
            }
        }

        // Invisible field that receives the keyboard input
        BasicTextField(
            value = TextFieldValue(
                text = uiState.inputDigits,
                selection = TextRange(uiState.inputDigits.length),
            ),
            onValueChange = { textFieldValue1 ->
                textFieldValue = textFieldValue1
                contextMenuBeDisplayed = false
                onDigitsChange(textFieldValue1.text)
            },
            modifier = Modifier
                .size(width = WHOLE_DIGITS_WIDTH.dp, height = DiGIT_HEIGHT.dp)
                .padding(top = 32.dp)
                .alpha(0f)
                .focusRequester(focusRequester)
                .testTag("verification_codes_text_field"),
            textStyle = LuupTheme.typography.title1Bold.copy(letterSpacing = 38.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone
            ),
            singleLine = true,
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )


        // A long press shows the paste card only when the clipboard holds non-empty text and the
        // code is not yet complete; a null clipboard hides it.
        val onLongClick = {
            clipboard.getText()?.let { selectedText ->
                contextMenuBeDisplayed =
                    selectedText.isNotEmpty() && uiState.inputDigits.length < 6
            } ?: run {
                contextMenuBeDisplayed = false
            }
        }

        // A tap hides the card and brings back the hidden field and keyboard, since the boxes
        // cannot take focus themselves.
        val onClick: () -> Unit = {
            contextMenuBeDisplayed = false
            focusRequester.requestFocus()
            keyboard?.show()
        }

        // Used with a null indication, so the row shows no ripple on press.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = onLongClick,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Display values come from digit1 to digit6 of the state, not from splitting
            // inputDigits here.
            val digits = listOf(
                uiState.digit1,
                uiState.digit2,
                uiState.digit3,
                uiState.digit4,
                uiState.digit5,
                uiState.digit6,
            )
            itemsIndexed(digits) { index, digit ->
                Row {
                    // The highlight sits on the box whose index equals the input length: with
                    // "123" the fourth box (index 3) is highlighted, and with six digits no box
                    // is.
                    VerificationCodeInput(
                        hasFocus = uiState.inputDigits.length == index,
                        verificationCode = digit,
                    )
                    // No spacer after the last box, giving five gaps for six boxes.
                    if (index < digits.size - 1) {
                        Spacer(
                            modifier = Modifier.width(DiGIT_SPACE.dp)
                        )
                    }
                }
            }
        }

        // Aligned to the top of the Box, while the digit row is pushed down by a 32 dp top
        // padding, so the card lies above the boxes.
        Row(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .width(WHOLE_CONTEXT_MENU_WIDTH.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            if (contextMenuBeDisplayed) {
                Spacer(
                    modifier = Modifier.width(contextMenuStartMargin.dp)
                )
                Card(
                    modifier = Modifier.clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = {
                            contextMenuBeDisplayed = false
                            clipboard.getText()?.let { annotatedString ->
                                textFieldValue = TextFieldValue(
                                    text = annotatedString.text,
                                    selection = TextRange(annotatedString.text.length),
                                )
                                // Passes the clipboard text unchanged; no trimming or length check
                                // happens here before onDigitsChange receives it.
                                onDigitsChange(annotatedString.text)
                            }
                        }
                    ),
                    shape = RoundedCornerShape(24.dp),
                    backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
                    border = BorderStroke(
                        width = 1.dp,
                        color = LuupTheme.colorToken.outlinePrimary
                    ),
                    elevation = 0.dp,
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 12.dp,
                            bottom = 12.dp,
                        ),
                        text = stringResource(R.string.verification_code_input_paste),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.calloutBold,
                    )
                }
            }
        }
    }
}

/**
 * Preview with the dummy state and no entered digits, in the Japanese locale.
 */
@Preview(
    name = "VerificationCodeInputContent",
    locale = "ja",
)
@Composable
private fun VerificationCodeInputContentPreview() {
    LuupTheme {
        VerificationCodeInputContent(
            uiState = VerificationCodeInputContentUiState.dummy(),
            onDigitsChange = {},
            onLinkTextClick = {},
            onResendCodeTextClick = {},
            onRedirectNextPage = {},
            onAuthenticationErrorDialogDismiss = {},
            onFirestoreErrorDialogDismiss = {},
            onCompleteWaitForResend = {},
        )
    }
}


/**
 * Preview with three digits entered, so the fourth box carries the highlight.
 */
@Preview(
    name = "VerificationCodeInputContent コード入力あり",
    locale = "ja",
)
@Composable
private fun VerificationCodeInputContentPreviewDigitsExist() {
    LuupTheme {
        VerificationCodeInputContent(
            uiState = VerificationCodeInputContentUiState.dummy(inputDigits = "123"),
            onDigitsChange = {},
            onLinkTextClick = {},
            onResendCodeTextClick = {},
            onRedirectNextPage = {},
            onAuthenticationErrorDialogDismiss = {},
            onFirestoreErrorDialogDismiss = {},
            onCompleteWaitForResend = {},
        )
    }
}
