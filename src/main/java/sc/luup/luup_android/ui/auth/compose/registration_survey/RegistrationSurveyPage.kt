/*
 * Draws the registration survey screen in Compose and sends every user action up through
 * callbacks. RegistrationSurveyPage colors the status bar, then hands off to
 * RegistrationSurveyContent. That screen shows a loading indicator or the survey body, depending
 * on uiState.progressState, and passes any one-time effect to EffectHandle.
 * RegistrationSurveyMainContent picks the single or multiple answer layout from
 * registrationSurveyState. It shows the question, the option chips from
 * RegistrationSurveySelector, and the submit and skip buttons. The only state these composables
 * hold is the scroll position and a remembered callback.
 */
package sc.luup.luup_android.ui.auth.compose.registration_survey

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme.colorToken
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme.typography
import sc.luup.luup_android.core.entity.RegistrationSurvey
import sc.luup.luup_android.core.entity.RegistrationSurveyState
import sc.luup.luup_android.ui.end_ride.compose.SurveyOption

/// HANDLE IMPACT EVENT ///
@Composable
private fun EffectHandle(
    effect: RegistrationSurveyEffect,
    onRedirectNextPage: () -> Unit,
) {
    // The LaunchedEffect below is keyed only on effect, so it is not restarted when a new
    // onRedirectNextPage lambda arrives on recomposition; reading it through this state still
    // calls the latest callback.
    val currentOnRedirectNextPage by rememberUpdatedState(onRedirectNextPage)

    // Runs once for each distinct effect value while the handler stays composed. An equal effect
    // arriving again does not run it a second time unless effect first goes back to null and the
    // handler leaves composition.
    LaunchedEffect(effect) {
        when (effect) {
            RegistrationSurveyEffect.RedirectNextPage -> currentOnRedirectNextPage()
        }
    }
}

/// MAIN CONTENT ///
@Composable
fun RegistrationSurveyContent(
    uiState: RegistrationSurveyUiState,
    effect: RegistrationSurveyEffect?,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onClickSingleAnswerSurveyItem: (String, String) -> Unit,
    onClickMultipleAnswerSurveyItem: (String, String) -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Disable BackPress
    BackHandler(onBack = {})

    // Read once so the top bar container and the scaffold background always use the same color.
    val backgroundColor = colorToken.backgroundSecondary

    Scaffold(
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {},
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = backgroundColor
                )
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
            ) {
                // Any progress state other than IN_PROGRESS and COMPLETE falls into the empty else
                // branch and draws nothing below the top bar.
                when (uiState.progressState) {
                    RegistrationSurveyUiState.ProgressState.IN_PROGRESS -> {
                        LuupIndicator()
                    }
                    RegistrationSurveyUiState.ProgressState.COMPLETE -> {
                        RegistrationSurveyMainContent(
                            uiState = uiState,
                            onSubmit = onSubmit,
                            onSkip = onSkip,
                            onClickSingleAnswerSurveyItem = onClickSingleAnswerSurveyItem,
                            onClickMultipleAnswerSurveyItem = onClickMultipleAnswerSurveyItem,
                        )
                    }
                    else -> {}
                }
            }

            effect?.let {
                // Composed only while effect is non-null, beside the Box rather than inside it. It
                // draws nothing and exists only to start the redirect.
                EffectHandle(
                    effect = effect,
                    onRedirectNextPage = onRedirectNextPage
                )
            }
        },
        scaffoldState = scaffoldState,
        backgroundColor = backgroundColor
    )
}

/// PREVIEWS ///
@Preview(locale = "ja")
@Composable
fun RegistrationSurveyContentWhenSinglePreview() {
    LuupTheme {
    }
}

@Preview(locale = "ja")
@Composable
fun RegistrationSurveyContentWhenMultiplePreview() {
    LuupTheme {
    }
}

/// MAIN CONTENT WITH SCAFFOLD CONSTRAINTS ///
@Composable
fun RegistrationSurveyPage(
    uiState: RegistrationSurveyUiState,
    effect: RegistrationSurveyEffect?,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onRedirectNextPage: () -> Unit,
    onClickSingleAnswerSurveyItem: (String, String) -> Unit,
    onClickMultipleAnswerSurveyItem: (String, String) -> Unit,
) {
    // Gives access to the system bars, so the status bar can take the same backgroundSecondary
    // color as the screen below it.
    val systemUiController = rememberSystemUiController()
    val colorTokenSystemUIController: Color = colorToken.backgroundSecondary

    // SideEffect runs after every successful recomposition, so the status bar color and dark icons
    // are applied again each time, not just once.
    SideEffect {
        //Apply System UI Change
        systemUiController.setStatusBarColor(
            color = colorTokenSystemUIController,
            darkIcons = true
        )
    }

    // Adds no layout of its own, and passes no scaffoldState, so the content's default
    // rememberScaffoldState() is used.
    RegistrationSurveyContent(
        uiState = uiState,
        effect = effect,
        onSubmit = onSubmit,
        onSkip = onSkip,
        onRedirectNextPage = onRedirectNextPage,
        onClickSingleAnswerSurveyItem = onClickSingleAnswerSurveyItem,
        onClickMultipleAnswerSurveyItem = onClickMultipleAnswerSurveyItem,
    )
}

/// MAIN CONTENTS ///
@Composable
fun RegistrationSurveyMainContent(
    modifier: Modifier = Modifier,
    uiState: RegistrationSurveyUiState,
    onSubmit: () -> Unit,
    onSkip: () -> Unit,
    onClickSingleAnswerSurveyItem: (String, String) -> Unit,
    onClickMultipleAnswerSurveyItem: (String, String) -> Unit,
) {
    // Vertical scrolling keeps the buttons and the note reachable when a long option list pushes
    // them below the screen.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        // Color.Unspecified leaves the drawable's own colors untinted. The null contentDescription
        // marks the image as decorative for accessibility.
        Icon(
            painter = painterResource(id = R.drawable.img_register_process_2),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.size(32.dp))

        // - Survey Questions
        when (val registrationSurveyState = uiState.registrationSurveyState) {
            is RegistrationSurveyState.SingleAnswer -> {
                // If the survey has no item, the question falls back to an empty string, so this
                // Text still sits above its spacer.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = registrationSurveyState.registrationSurvey.item?.question ?: "",
                    style = typography.title1Bold,
                    color = colorToken.onBackgroundPrimary,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.size(32.dp))

                // Wraps the single selectedOption in a one-element list so the selector can check
                // selection the same way as the multiple-answer branch. For example, "A" becomes
                // ["A"].
                RegistrationSurveySelector(
                    survey = registrationSurveyState.registrationSurvey,
                    selectedSurveyOptions = listOf(registrationSurveyState.selectedOption),
                    onOptionClick = onClickSingleAnswerSurveyItem,
                )
            }
            is RegistrationSurveyState.MultipleAnswer -> {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = registrationSurveyState.registrationSurvey.item?.question ?: "",
                    style = typography.title1Bold,
                    color = colorToken.onBackgroundPrimary,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.size(32.dp))

                // Uses the same selector as the single branch; only the selected list and the
                // click callback differ.
                RegistrationSurveySelector(
                    survey = registrationSurveyState.registrationSurvey,
                    selectedSurveyOptions = registrationSurveyState.selectedOptions,
                    onOptionClick = onClickMultipleAnswerSurveyItem,
                )
            }
            else -> null
        }

        // Follows the question block even when neither survey state matched and no question was
        // drawn.
        Spacer(modifier = Modifier.size(32.dp))

        // - Next Button
        LuupButton(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            enabled = uiState.enableStartButton,
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsPrimary(),
        ) {
            // The submit button is enabled only while uiState.enableStartButton is true, and it
            // calls onSubmit when pressed.
            Text(text = stringResource(id = R.string.registration_survey_start_button_label))
        }

        // The skip button below passes no enabled argument, so unlike submit it does not follow
        // uiState.enableStartButton.
        Spacer(modifier = Modifier.size(10.dp))

        // - Skip Button
        LuupButton(
            onClick = onSkip,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
            colors = LuupButtonDefaults.buttonColorsTransparent(),
        ) {
            Text(text = stringResource(id = R.string.registration_survey_skip_button_label))
        }

        Spacer(modifier = Modifier.size(13.dp))

        // - Survey optional message
        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp
            ),
            text = stringResource(id = R.string.registration_survey_question_description_label),
            style = typography.caption1Regular,
            color = colorToken.onBackgroundSecondary
        )

        Spacer(modifier = Modifier.size(13.dp))
    }
}

/**
 * Shows a heading that says whether one or several answers are allowed, then lays out one
 * SurveyOption chip per option string. A chip shows as selected when its string is in
 * selectedSurveyOptions. The chip's two-string click callback is passed through unchanged, so this
 * selector never updates the selection itself; it changes only when the caller sends new state.
 */
@Composable
private fun RegistrationSurveySelector(
    survey: RegistrationSurvey,
    selectedSurveyOptions: List<String>,
    onOptionClick: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            start = 24.dp,
            end = 24.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Without an item the multiple-answer label is shown
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = if (survey.item?.multipleAnswer ?: true) {
                    // The wording depends on the item's multipleAnswer flag, not on which state
                    // branch called the selector and picked the click callback.
                    R.string.registration_survey_question_multiple_label
                } else {
                    R.string.registration_survey_question_single_label
                }
            ),
            style = typography.calloutBold,
            color = colorToken.onBackgroundPrimary
        )

        Spacer(modifier = Modifier.size(8.dp))

        // Chips wrap onto a new line when the row is full, with 8dp between chips and between
        // lines.
        FlowRow(
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp,
        ) {
            // If item or options is null, nothing is drawn and the row stays empty. Each chip gets
            // the item's fieldName. Selection is matched by string equality: with options ["A",
            // "B"] and selection ["A"], only the first chip is highlighted, and duplicate option
            // strings would all be highlighted together.
            survey.item?.options?.forEach { option ->
                survey.item.let { item ->
                    SurveyOption(
                        fieldName = item.fieldName,
                        text = option,
                        isSelected = selectedSurveyOptions.contains(option),
                        onOptionClick = onOptionClick,
                    )
                }
            }
        }
    }
}
