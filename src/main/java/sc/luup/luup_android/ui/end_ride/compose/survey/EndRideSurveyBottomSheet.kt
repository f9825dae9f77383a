/*
 * Shows an end-of-ride survey in a modal bottom sheet, one question per pager page, with the state
 * held in an EndRideSurveyViewModel. A non-null survey opens the sheet and a null one closes it.
 * Answer taps update the model's selections for that page. The next action logs the answer, then
 * either moves to the model's next question or closes the sheet and reports the NPS score.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue.Hidden
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.survey.Survey
import sc.luup.luup_android.core.entity.survey.SurveyNpsScore
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun EndRideSurveyBottomSheet(
    rideId: RideId,
    survey: Survey?,
    model: EndRideSurveyViewModel = hiltViewModel(),
    onSendButtonClick: (SurveyNpsScore?) -> Unit,
    onDismissRequest: () -> Unit,
    onCloseButtonClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Skipping the half-expanded state makes the sheet go straight from Hidden to fully expanded.
    // It starts Hidden so that the survey effect below is what opens it.
    val state = rememberModalBottomSheetState(
        initialValue = Hidden,
        skipHalfExpanded = true
    )
    // The "displayed" event is sent only once per composition
    var hasOpenEventSent by remember { mutableStateOf(false) }

    // Runs again each time survey changes. The model receives the survey before the displayed
    // event is reported for this ride.
    LaunchedEffect(survey) {
        if(survey != null) {
            state.show()
            // Because the flag is remembered, a later non-null survey opens the sheet again
            // without resetting the model or sending the event twice.
            if (!hasOpenEventSent) {
                hasOpenEventSent = true
                model.setSurvey(survey)
                model.onSurveyDisplayed(rideId)
            }
        } else {
            state.hide()
        }
    }

    // Keyed on the settled sheet value, so onDismissRequest runs whenever the sheet ends up
    // Hidden. That includes user dismissal and the hide calls made in this function.
    LaunchedEffect(state.currentValue) {
        if(state.currentValue == Hidden) {
            onDismissRequest()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            val coroutineScope = rememberCoroutineScope()
            val pagerState = rememberPagerState(pageCount = { model.uiState.size })
            NoOverScrollProvider {
                // User swiping is off, so pages change only through the next action. The page
                // count lambda reads uiState size from the model, and a page whose question is
                // null renders nothing.
                HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
                    model.getQuestion(page)?.let { question ->
                        EndRideSurveyContent(
                            question = question,
                            onCloseButtonClick = onCloseButtonClick,
                            onAnswerSelect = { selectedValue ->
                                model.updateSelectedFlags(page, selectedValue)
                            },
                            onNextActionClick = {
                                model.submitSendAfterRidingQuestionnaireEvent(
                                    questionIndex = page,
                                    rideId = rideId
                                )
                                coroutineScope.launch {
                                    // A null next index means there is no further question. hide
                                    // suspends until the sheet closes, so onSendButtonClick runs
                                    // after that and receives the model's NPS score.
                                    when (val nextQuestionIndex = model.getNextQuestionIndex(page)) {
                                        null -> {
                                            state.hide()
                                            onSendButtonClick(model.getNpsScore())
                                        }

                                        else -> {
                                            pagerState.animateScrollToPage(nextQuestionIndex)
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
            }
        },
        modifier = Modifier,
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        sheetBackgroundColor = LuupTheme.colorToken.backgroundPrimary,
        content = content
    )
}
