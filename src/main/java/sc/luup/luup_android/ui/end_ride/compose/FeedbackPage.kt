/*
 * Renders the post-ride feedback screen: a comment field, one chip selector per survey question, a
 * submit button enabled only once the surveys count as answered, and a contact section.
 * FeedbackPage binds the view model by collecting its UI state and one-shot effect, tinting the
 * status bar, and handing method references to the stateless FeedbackContent, which the previews
 * also drive with fixed state. State flows down as FeedbackPageUiState, and user actions flow up
 * as callbacks that carry a survey's fieldName and the tapped option text. Effects go to
 * EffectHandler, which either shows an error snackbar and reports its dismissal or closes the
 * screen.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.LuupOutlinedTextField
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.FeedbackSurvey
import sc.luup.luup_android.core.entity.FeedbackSurveyState
import sc.luup.luup_android.ui.common.compose.enableClearFocusOnTap

/**
 * Entry point that wires FeedbackViewModel into FeedbackContent. Every survey, comment and submit
 * action is forwarded as a method reference, so the model owns all feedback state and this
 * function only observes it. The caller supplies onContactClick and onClose for navigation.
 */
@Composable
fun FeedbackPage(
    onContactClick: () -> Unit,
    onClose: () -> Unit,
    model: FeedbackViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so collection stops while the screen is below the
    // started state. Each new value recomposes the whole content tree.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Effects arrive as a flow with no initial value, so null stands for "no pending effect" until
    // the first emission. While it is null, FeedbackContent skips EffectHandler entirely.
    val effect by model.effect.collectAsState(initial = null)

    // An empty handler consumes the system back press, so back does nothing here. The screen can
    // be left only through the close button or a RedirectToMap effect, both of which call onClose.
    BackHandler {}

    // These three values are read during composition because isSystemInDarkTheme is a composable
    // and cannot be called inside the SideEffect block below.
    val backgroundSecondary = LuupTheme.colorToken.backgroundSecondary
    val systemUiController = rememberSystemUiController()
    val isSystemInDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the status bar follows theme changes.
    // Example: in light theme isSystemInDarkTheme is false, so darkIcons becomes true and the
    // icons stay readable on the light background.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundSecondary,
            darkIcons = !isSystemInDarkTheme,
        )
    }
    // The contact lambda calls the model's tapEndRideFeedbackInquiryEvent before the caller's
    // onContactClick, so that model call happens on every contact tap, before navigation. Snackbar
    // dismissal is routed to model::resetEffect.
    FeedbackContent(
        backgroundColor = backgroundSecondary,
        uiState = state,
        effect = effect,
        onCommentChange = model::updateComment,
        onSingleAnswerSurveyItemClick = model::updateSingleAnswer,
        onMultipleAnswerSurveyItemClick = model::updateMultipleAnswer,
        onSurveySubmit = model::createEvaluationReport,
        onContactClick = {
            model.tapEndRideFeedbackInquiryEvent()
            onContactClick()
        },
        onClose = onClose,
        onSnackbarDismissed = model::resetEffect,
    )
}

/**
 * Stateless layout for the screen, so previews can drive it with hand-built state and no-op
 * callbacks. It stacks the scrolling form, the close button and an optional progress indicator,
 * and it mounts EffectHandler only while an effect is pending.
 */
@Composable
fun FeedbackContent(
    backgroundColor: Color,
    uiState: FeedbackPageUiState,
    effect: FeedbackPageEffect?,
    onCommentChange: (comment: String) -> Unit,
    onSingleAnswerSurveyItemClick: (fieldName: String, option: String) -> Unit,
    onMultipleAnswerSurveyItemClick: (fieldName: String, option: String) -> Unit,
    onSurveySubmit: () -> Unit,
    onContactClick: () -> Unit,
    onClose: () -> Unit,
    onSnackbarDismissed: () -> Unit,
) {
    // Remembered so the same host survives recomposition. It is shared between the Scaffold's
    // SnackbarHost and EffectHandler, which shows messages through it.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = backgroundColor,
    ) {
        // The Scaffold's inner padding comes first, then the safe-drawing and IME insets. Together
        // they keep the form clear of system bars and let the scroll area shrink above the
        // keyboard so the comment field stays reachable.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .safeDrawingPadding()
                .imePadding(),
        ) {
            // Children of the Box are drawn in order. The form is drawn first, the close row over
            // its top edge, and the indicator last over everything.
            FeedbackMainContent(
                modifier = Modifier.fillMaxSize(),
                state = uiState,
                onCommentChange = onCommentChange,
                onSingleAnswerSurveyItemClick = onSingleAnswerSurveyItemClick,
                onMultipleAnswerSurveyItemClick = onMultipleAnswerSurveyItemClick,
                onSurveySubmit = onSurveySubmit,
                onContactClick = onContactClick,
            )
            // The close button sits in its own full-width row aligned to the end and top. This
            // places it in the top-right corner above the scrolling form, so it stays visible
            // while the form scrolls.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // contentDescription is null, so accessibility services get no label from the icon
                // itself.
                IconButton(
                    onClick = onClose,
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            tint = LuupTheme.colorToken.onBackgroundSecondary,
                            contentDescription = null,
                        )
                    },
                )
            }
            // The indicator is drawn only while isSubmitting is true, on top of the form. The
            // close button stays in the tree and can still receive clicks.
            if (uiState.isSubmitting) {
                LuupIndicator()
            }
        }
    }
    // EffectHandler sits outside the Scaffold but drives the same snackbarHostState. When effect
    // becomes null it leaves composition, which cancels its LaunchedEffect.
    if (effect != null) {
        EffectHandler(
            effect = effect,
            snackbarHostState = snackbarHostState,
            onClose = onClose,
            onSnackbarDismissed = onSnackbarDismissed,
        )
    }
}

/**
 * Turns one pending effect into a single action: an error snackbar for
 * ShowEvaluationReportPostError, or onClose for RedirectToMap. It runs once per distinct effect
 * value, because the LaunchedEffect below is keyed on it.
 */
@Composable
private fun EffectHandler(
    effect: FeedbackPageEffect,
    snackbarHostState: SnackbarHostState,
    onClose: () -> Unit,
    onSnackbarDismissed: () -> Unit,
) {
    // rememberUpdatedState lets the long-running effect coroutine call the newest lambdas without
    // restarting whenever the caller passes new instances.
    val currentOnClose by rememberUpdatedState(onClose)
    val currentOnSnackbarDismissed by rememberUpdatedState(onSnackbarDismissed)
    // stringResource is a composable, so the message must be resolved here in composition. It is
    // non-null exactly when the effect is the error type, which is the same branch that reads it.
    val errorMessage = if (effect is FeedbackPageEffect.ShowEvaluationReportPostError) {
        stringResource(effect.stringResource)
    } else {
        null
    }
    // The coroutine restarts only when effect changes. Recomposing with an equal effect does not
    // show the snackbar again.
    LaunchedEffect(effect) {
        when (effect) {
            is FeedbackPageEffect.ShowEvaluationReportPostError -> {
                // showSnackbar suspends until the snackbar goes away. checkNotNull cannot fail
                // here, because this branch matches the same type for which errorMessage was
                // resolved.
                val result = snackbarHostState.showSnackbar(checkNotNull(errorMessage))
                when (result) {
                    // ActionPerformed is deliberately ignored, so only a Dismissed result reports
                    // back.
                    SnackbarResult.ActionPerformed,
                    -> Unit
                    // Dismissal is reported through onSnackbarDismissed, which FeedbackPage routes
                    // to model::resetEffect.
                    SnackbarResult.Dismissed -> {
                        currentOnSnackbarDismissed()
                    }
                }
            }
            // No UI is shown for this effect; it directly invokes the latest onClose.
            FeedbackPageEffect.RedirectToMap -> {
                currentOnClose()
            }
        }
    }
}

/**
 * Builds the scrolling form in a fixed order: headings, comment field, one selector per survey
 * state, then the submit and contact section. Each survey is preceded by a 28dp gap.
 */
@Composable
private fun FeedbackMainContent(
    modifier: Modifier = Modifier,
    state: FeedbackPageUiState,
    onCommentChange: (comment: String) -> Unit,
    onSingleAnswerSurveyItemClick: (fieldName: String, option: String) -> Unit,
    onMultipleAnswerSurveyItemClick: (fieldName: String, option: String) -> Unit,
    onSurveySubmit: () -> Unit,
    onContactClick: () -> Unit,
) {
    // Order matters here: horizontal padding is applied outside the scroll, and
    // enableClearFocusOnTap is attached to the scrolling column. Children add their own 16dp
    // horizontal padding, so text ends up 32dp from the screen edges.
    Column(
        modifier = modifier.then(
            Modifier.padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
                .enableClearFocusOnTap(),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 40dp top gap leaves room for the close button overlaid in the top-right corner.
        Spacer(modifier = Modifier.size(40.dp))
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.end_ride_message),
            style = LuupTheme.typography.title1Bold,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.end_ride_message_sub),
            style = LuupTheme.typography.subheadlineRegular,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(28.dp))
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.end_ride_message_heading),
            style = LuupTheme.typography.bodyBold,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.size(12.dp))
        FeedbackCommentInput(
            comment = state.comment,
            onCommentChange = onCommentChange,
        )
        // Surveys are rendered in list order. An empty list renders no selectors, and the comment
        // field is followed directly by the bottom section.
        for (surveyState in state.feedbackSurveyStates) {
            Spacer(modifier = Modifier.size(28.dp))
            when (surveyState) {
                is FeedbackSurveyState.MultipleAnswer -> {
                    // A multiple-answer survey passes its selectedOptions list unchanged, so every
                    // listed option is highlighted.
                    FeedbackSurveySelector(
                        survey = surveyState.feedbackSurvey,
                        selectedSurveyOptions = surveyState.selectedOptions,
                        onOptionClick = onMultipleAnswerSurveyItemClick,
                    )
                }
                is FeedbackSurveyState.SingleAnswer -> {
                    // A single answer is wrapped in a one-element list so the same selector can be
                    // reused. Example: with selectedOption "A" and options "A" and "B", the list
                    // becomes listOf("A"), so only "A" is highlighted.
                    FeedbackSurveySelector(
                        survey = surveyState.feedbackSurvey,
                        selectedSurveyOptions = listOf(
                            surveyState.selectedOption,
                        ),
                        onOptionClick = onSingleAnswerSurveyItemClick,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.size(32.dp))
        // The same state object is passed down so the submit button can read isAnsweredSurvey.
        FeedbackContentBottomContent(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            state = state,
            onSurveySubmit = onSurveySubmit,
            onContactClick = onContactClick,
        )
        Spacer(modifier = Modifier.size(28.dp))
    }
}

/**
 * Holds the submit button, a divider, and the contact prompt and button. Only the submit button
 * depends on state.
 */
@Composable
private fun FeedbackContentBottomContent(
    modifier: Modifier = Modifier,
    state: FeedbackPageUiState,
    onSurveySubmit: () -> Unit,
    onContactClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both onClick and enabled read isAnsweredSurvey, so a click delivered while the flag is
        // false never reaches onSurveySubmit.
        ThrottledLuupButton(
            onClick = {
                if (state.isAnsweredSurvey) {
                    onSurveySubmit()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isAnsweredSurvey,
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
            content = {
                Text(
                    text = stringResource(R.string.end_ride_feedback_button_label),
                    style = LuupTheme.typography.calloutBold,
                    color = LuupTheme.colorToken.onBackgroundReverse,
                )
            },
        )
        Spacer(modifier = Modifier.size(28.dp))
        // The divider, with a 28dp gap on each side, separates submission from the contact
        // section.
        Divider(color = LuupTheme.colorToken.outlinePrimary)
        Spacer(modifier = Modifier.size(28.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.end_ride_feedback_inquiry_title),
            style = LuupTheme.typography.bodyBold,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.end_ride_feedback_inquiry_body),
            style = LuupTheme.typography.caption1Regular,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The contact button has no enabled condition and stays usable regardless of survey state
        // or an ongoing submission.
        ThrottledLuupButton(
            onClick = onContactClick,
            modifier = Modifier.fillMaxWidth(),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsSecondary(),
            content = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.contact_us),
                    style = LuupTheme.typography.calloutBold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    textAlign = TextAlign.Center,
                )
            },
        )
    }
}

/**
 * Controlled text field: the shown text is always comment, so a keystroke appears only after
 * onCommentChange leads the caller to pass the new text back. maxLines is capped at 5.
 */
@Composable
fun FeedbackCommentInput(
    comment: String,
    onCommentChange: (comment: String) -> Unit,
) {
    LuupOutlinedTextField(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        value = comment,
        onValueChange = { onCommentChange(it) },
        placeholder = stringResource(R.string.end_ride_feedback_hint),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        maxLines = 5,
    )
}

/**
 * Shows one survey's question above its options laid out as chips. Chips wrap onto new lines with
 * 8dp gaps on both axes, so long option texts do not overflow horizontally.
 */
@Composable
private fun FeedbackSurveySelector(
    survey: FeedbackSurvey,
    selectedSurveyOptions: List<String>,
    onOptionClick: (fieldName: String, option: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = survey.question,
            style = LuupTheme.typography.calloutBold,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        )
        Spacer(modifier = Modifier.size(8.dp))
        FlowRow(
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp,
        ) {
            // Selection is matched by option text through contains. If two options have identical
            // text, both are highlighted together and both report the same value when tapped.
            for (option in survey.options) {
                SurveyOption(
                    fieldName = survey.fieldName,
                    text = option,
                    isSelected = selectedSurveyOptions.contains(option),
                    onOptionClick = onOptionClick,
                )
            }
        }
    }
}

/**
 * One tappable chip. A click reports the survey's fieldName together with the option text, and the
 * caller decides whether that selects, replaces or toggles the option.
 */
@Composable
fun SurveyOption(
    fieldName: String,
    text: String,
    isSelected: Boolean,
    onOptionClick: (fieldName: String, option: String) -> Unit,
) {
    val backgroundColor: Color
    val textColor: Color
    val textStyle: TextStyle

    // Both branches use the same text style. Only the background and text colors mark the selected
    // state.
    if (isSelected) {
        backgroundColor = LuupTheme.colorToken.primaryPrimary
        textColor = LuupTheme.colorToken.onBackgroundReverse
        textStyle = LuupTheme.typography.subheadlineRegular
    } else {
        backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary
        textColor = LuupTheme.colorToken.onBackgroundPrimary
        textStyle = LuupTheme.typography.subheadlineRegular
    }
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded shape. A 30dp radius on a chip this short renders as a pill.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(backgroundColor)
            .clickable {
                onOptionClick(fieldName, text)
            },
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 6.dp, horizontal = 18.dp),
            text = text,
            style = textStyle,
            color = textColor,
        )
    }
}

/**
 * Preview of an unselected chip with a no-op click handler.
 */
@Preview(locale = "ja", name = "SurveyOption 未選択")
@Composable
private fun SurveyOptionPreview() {
    LuupTheme {
        SurveyOption(
            fieldName = "テストフィールド",
            text = "テスト",
            isSelected = false,
            onOptionClick = { _, _ -> },
        )
    }
}

/**
 * The same chip with isSelected true, for comparing the two color sets.
 */
@Preview(locale = "ja", name = "SurveyOption 選択")
@Composable
private fun SurveyOptionSelectedPreview() {
    LuupTheme {
        SurveyOption(
            fieldName = "テストフィールド",
            text = "テスト",
            isSelected = true,
            onOptionClick = { _, _ -> },
        )
    }
}

/**
 * Full screen with one single-answer survey, an empty comment and no effect. With isSubmitting
 * false, no indicator is drawn.
 */
@Preview(locale = "ja")
@Composable
fun FeedbackContentScrollPreview() {
    LuupTheme {
        FeedbackContent(
            backgroundColor = LuupTheme.colorToken.backgroundSecondary,
            uiState = FeedbackPageUiState(
                isSubmitting = false,
                feedbackSurveyStates = listOf(
                    FeedbackSurveyState.SingleAnswer(
                        feedbackSurvey = FeedbackSurvey(
                            multipleAnswer = false,
                            fieldName = "サンプル_1",
                            question = "質問1",
                            options = listOf(
                                "選択肢1",
                                "選択肢2",
                            ),
                        ),
                        selectedOption = "選択肢1",
                    ),
                ),
                comment = "",
            ),
            effect = null,
            onCommentChange = { },
            onSingleAnswerSurveyItemClick = { _, _ -> },
            onMultipleAnswerSurveyItemClick = { _, _ -> },
            onSurveySubmit = { },
            onContactClick = { },
            onClose = { },
            onSnackbarDismissed = { },
        )
    }
}

/**
 * Same state as the previous preview but with a non-empty comment, so the filled text field can be
 * checked.
 */
@Preview(locale = "ja")
@Composable
fun FeedbackContentCommentScrollPreview() {
    LuupTheme {
        FeedbackContent(
            backgroundColor = LuupTheme.colorToken.backgroundSecondary,
            uiState = FeedbackPageUiState(
                isSubmitting = false,
                feedbackSurveyStates = listOf(
                    FeedbackSurveyState.SingleAnswer(
                        feedbackSurvey = FeedbackSurvey(
                            multipleAnswer = false,
                            fieldName = "サンプル_1",
                            question = "質問1",
                            options = listOf(
                                "選択肢1",
                                "選択肢2",
                            ),
                        ),
                        selectedOption = "選択肢1",
                    ),
                ),
                comment = "サンプルコメント",
            ),
            effect = null,
            onCommentChange = { },
            onSingleAnswerSurveyItemClick = { _, _ -> },
            onMultipleAnswerSurveyItemClick = { _, _ -> },
            onSurveySubmit = { },
            onContactClick = { },
            onClose = { },
            onSnackbarDismissed = { },
        )
    }
}

/**
 * Adds a multiple-answer survey with a long question and a long option, to check how the text and
 * chips wrap.
 */
@Preview(locale = "ja")
@Composable
fun FeedbackContentCommentMultipleAnswerScrollPreview() {
    LuupTheme {
        FeedbackContent(
            backgroundColor = LuupTheme.colorToken.backgroundSecondary,
            uiState = FeedbackPageUiState(
                isSubmitting = false,
                feedbackSurveyStates = listOf(
                    FeedbackSurveyState.SingleAnswer(
                        feedbackSurvey = FeedbackSurvey(
                            multipleAnswer = false,
                            fieldName = "サンプル_1",
                            question = "質問1",
                            options = listOf(
                                "選択肢1",
                                "選択肢2",
                            ),
                        ),
                        selectedOption = "選択肢1",
                    ),
                    FeedbackSurveyState.MultipleAnswer(
                        feedbackSurvey = FeedbackSurvey(
                            multipleAnswer = true,
                            fieldName = "サンプル_2",
                            question = "questionあああああああああいうえおかきくけこさしすせそ",
                            options = listOf(
                                "あいうえお",
                                "サンプルサンプルサンプルサンプルサンプル",
                            ),
                        ),
                        selectedOptions = listOf(
                            "あいうえお",
                        ),
                    ),
                ),
                comment = "サンプルコメント",
            ),
            effect = null,
            onCommentChange = { },
            onSingleAnswerSurveyItemClick = { _, _ -> },
            onMultipleAnswerSurveyItemClick = { _, _ -> },
            onSurveySubmit = { },
            onContactClick = { },
            onClose = { },
            onSnackbarDismissed = { },
        )
    }
}
