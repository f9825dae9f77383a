/*
 * Renders a feedback survey page with Jetpack Compose. ReviewRoute reads a FeedbackPageUiState
 * flow from a Hilt-provided EvaluationViewModel, colors the status bar, and hands the state and
 * the view model's actions to ReviewScreen. ReviewScreen wraps ReviewContent in a Scaffold and
 * binds each user callback to a FeedbackActions method. ReviewContent stacks the headings, a
 * comment field, one option section per survey state, and the bottom buttons in a single scrolling
 * column. The comment, selections and loading flag all come from uiState, so a tap only shows once
 * the view model emits a new state.
 */
package app.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.model.FeedbackSurvey
import app.model.MultipleAnswer
import app.model.SingleAnswer
import app.ui.components.AppButton
import app.ui.components.TextField2
import app.ui.components.button.defaultButtonSize
import app.ui.components.button.primaryButtonColors
import app.ui.components.button.secondaryButtonColors
import app.ui.event.UiEventHandler
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import app.ui.util.dismissKeyboard
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Passing the single-value range 136..136 with fixedHeight keeps the field at one height whatever
 * is typed. Any error message shown comes only from commentErrorText.
 */
@Composable
fun CommentField(
    comment: String,
    commentErrorText: String?,
    onCommentChange: (String) -> Unit,
) {
    TextField2(
        value = comment,
        onValueChange = { onCommentChange(it) },
        label = stringResource(R.string.feedback_evaluation_page_comment_hint),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        isError = false,
        errorText = commentErrorText,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        singleLine = false,
        maxLines = 5,
        fixedHeight = true,
        heightRange = 136..136,
    )
}

/**
 * Each FeedbackActions method is passed as a bound reference, so ReviewContent's callbacks reach
 * the view model directly. When contactClickListener is null, tapping the bottom secondary button
 * does nothing.
 */
@Composable
fun ReviewScreen(
    backgroundColor: Color,
    uiState: FeedbackPageUiState,
    contactClickListener: ContactClickListener? = null,
    actions: FeedbackActions,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // contentPadding is applied as ReviewContent's outermost padding so the content stays clear of
    // the space the Scaffold reserves.
    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = backgroundColor,
    ) { contentPadding ->
        ReviewContent(
            modifier = Modifier.padding(contentPadding),
            uiState = uiState,
            onCommentChange = actions::updateComment,
            onSingleAnswerSurveyItemClick = actions::updateSingleAnswerSelection,
            onMultipleAnswerSurveyItemClick = actions::updateMultipleAnswerSelection,
            onSurveySubmit = actions::submitSurvey,
            onContactClick = { contactClickListener?.onContactClick() },
        )
    }
}

@Composable
fun BottomActions(
    modifier: Modifier,
    uiState: FeedbackPageUiState,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    Column(modifier = modifier) {
        // onSubmit is skipped while uiState.isLoading is true, whatever AppButton itself does with
        // the same flag, so taps made during a pending submit are dropped here.
        AppButton(
            onClick = { if (!uiState.isLoading) onSubmit() },
            modifier = Modifier.fillMaxWidth(),
            isLoading = uiState.isLoading,
            colors = primaryButtonColors(),
            size = defaultButtonSize(),
        ) {
            Text(text = stringResource(R.string.feedback_evaluation_page_ok))
        }
        Spacer(modifier = Modifier.height(28.dp))
        HorizontalDivider(color = LocalAppColors.current.divider)
        Spacer(modifier = Modifier.height(28.dp))
        Text(
            text = stringResource(R.string.feedback_evaluation_page_contact_title),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.title
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.feedback_evaluation_page_contact_description),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This button calls onClose, and ReviewContent passes its onContactClick here. A tap
        // therefore ends at the contact listener wired in ReviewScreen.
        AppButton(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            colors = secondaryButtonColors(),
            size = defaultButtonSize(),
        ) {
            Text(text = stringResource(R.string.feedback_evaluation_page_close))
        }
    }
}

@Composable
fun ReviewRoute(
    viewModel: EvaluationViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED and resumes on return. The
    // screen then recomposes from the latest emitted state.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Back navigation is disabled on this screen
    BackHandler {}
    val backgroundColor = LocalAppColors.current.background
    val systemUiController = rememberSystemUiController()
    val darkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the status bar follows changes to the
    // background color or the system theme. darkIcons is the inverse of the dark theme flag: in a
    // light theme the icons are dark on the light background.
    SideEffect {
        systemUiController.setStatusBarColor(color = backgroundColor, darkIcons = !darkTheme)
    }
    UiEventHandler.Handle(viewModel.eventManager)
    ReviewScreen(
        backgroundColor = backgroundColor,
        uiState = uiState,
        contactClickListener = viewModel.contactClickListener,
        actions = viewModel.actions,
    )
}

/**
 * Draws one survey question: its title, then its options wrapped across rows by FlowRow with 8dp
 * gaps in both directions. An option is highlighted when its exact string is in selectedOptions. A
 * click reports the section's fieldName with the option text. Single versus multiple choice is
 * decided only by which callback the caller passes.
 */
@Composable
fun ReviewSection(
    section: FeedbackSurvey,
    selectedOptions: List<String>,
    onOptionClick: (fieldName: String, value: String) -> Unit
) {
    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
        Text(
            text = section.title,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.subtitle
        )
        Spacer(modifier = Modifier.height(8.dp))
        FlowRow(
            mainAxisAlignment = FlowMainAxisAlignment.Start,
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp,
        ) {
            section.options.forEach { option ->
                OptionItem(
                    fieldName = section.fieldName,
                    text = option,
                    isSelected = option in selectedOptions,
                    onOptionClick = onOptionClick
                )
            }
        }
    }
}

@Composable
fun OptionItem(
    fieldName: String,
    text: String,
    isSelected: Boolean,
    onOptionClick: (fieldName: String, value: String) -> Unit,
) {
    // Both branches use the label style; only the colors differ. Selected options use primary on
    // onPrimary, unselected ones surface with textPrimary.
    val (backgroundColor, textColor, textStyle) = if (isSelected) {
        Triple(
            LocalAppColors.current.primary,
            LocalAppColors.current.onPrimary,
            LocalAppTypography.current.label
        )
    } else {
        Triple(
            LocalAppColors.current.surface,
            LocalAppColors.current.textPrimary,
            LocalAppTypography.current.label
        )
    }

    // clip comes before background and clickable, so both the fill and the click feedback follow
    // the rounded shape. RoundedCornerShape(30) rounds each corner by 30 percent of the shorter
    // side, for example 12dp on a chip 40dp tall.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(30))
            .background(color = backgroundColor)
            .clickable {
                onOptionClick(fieldName, text)
            }
    ) {
        Text(
            text = text, modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 6.dp),
            color = textColor, style = textStyle
        )
    }
}

@Composable
fun ReviewContent(
    modifier: Modifier,
    uiState: FeedbackPageUiState,
    onCommentChange: (String) -> Unit,
    onSingleAnswerSurveyItemClick: (fieldName: String, value: String) -> Unit,
    onMultipleAnswerSurveyItemClick: (fieldName: String, value: String) -> Unit,
    onSurveySubmit: () -> Unit,
    onContactClick: () -> Unit,
) {
    // The caller's modifier comes first, so the Scaffold padding wraps everything. The 16dp side
    // padding sits outside verticalScroll, so it stays fixed while the content scrolls. Children
    // add their own 16dp, giving a 32dp inset on each side for the texts, comment field, sections
    // and buttons.
    Column(
        modifier = modifier.then(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
                .dismissKeyboard()
        )
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.feedback_evaluation_page_title_survey_invalid_technical),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.feedback_evaluation_page_general_survey_invalid_technical),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = LocalAppColors.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.label
        )
        Spacer(modifier = Modifier.height(28.dp))
        Text(
            text = stringResource(R.string.feedback_evaluation_page_description_survey_invalid_technical),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.title
        )
        Spacer(modifier = Modifier.height(12.dp))
        // A null commentErrorText stays null, so no error text is passed to the field.
        CommentField(
            comment = uiState.comment,
            commentErrorText = uiState.commentErrorText?.asString(),
            onCommentChange = onCommentChange
        )
        // A 28dp spacer precedes every state, including states that match neither branch below.
        // Those add only the gap and no section.
        uiState.feedbackSurveyStates.forEach { states ->
            Spacer(modifier = Modifier.height(28.dp))
            // For a single-answer state, listOfNotNull turns a null selectedOption into an empty
            // list so nothing is highlighted; otherwise it gives a one-item list. Multiple-answer
            // states pass their list as is.
            when (states) {
                is SingleAnswer -> ReviewSection(
                    section = states.feedbackSurvey,
                    selectedOptions = listOfNotNull(states.selectedOption),
                    onOptionClick = onSingleAnswerSurveyItemClick
                )

                is MultipleAnswer -> ReviewSection(
                    section = states.feedbackSurvey,
                    selectedOptions = states.selectedOptions,
                    onOptionClick = onMultipleAnswerSurveyItemClick
                )

                else -> {}
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The extra 16dp padding here, on top of the Column's own 16dp, insets both buttons and
        // the contact texts 32dp from each side.
        BottomActions(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            uiState = uiState,
            onSubmit = onSurveySubmit,
            onClose = onContactClick
        )
        Spacer(modifier = Modifier.height(28.dp))
    }
}
