/*
 * Implements the two-argument survey callbacks for one EvaluationViewModel, with the branch chosen
 * by kind. Kind 0 renders FeedbackContent with the given Composer. Kind 1 sets or clears the
 * chosen option of the single-answer question with the matching fieldName. Any other kind toggles
 * an option in the matching multiple-answer question. Both update branches rebuild the survey
 * list, recompute the send flag with FeedbackPageUiState.updateSendEnabled, and write the result
 * back with compareAndSet in a loop, so an update lost to a concurrent writer is redone on the
 * latest state.
 */
package app.feedback

import P0.d_2
import Re.C_2
import androidx.compose.runtime.Composer
import model.FeedbackSurveyState
import app.model.MultipleAnswer
import app.model.SingleAnswer

class SurveySelectionHandler(
    private val viewModel: EvaluationViewModel,
    private val kind: Int,
    marker: Byte
) : Function2<Any?, Any?, Any?> {

    // Always runs the content branch; the flags argument is ignored
    constructor(viewModel: EvaluationViewModel, flags: Int) : this(viewModel, 0, 0)

    override fun invoke(composer: Any?, mask: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = composer as Composer
                (mask as Number).toInt()
                // The value passed to render comes from d_2.i0(1), not from the incoming mask.
                val mask = d_2.i0(1)
                FeedbackContent.render(
                    viewModel,
                    activity,
                    mask
                )
                return Unit
            }

            1 -> {
                // The first argument is the question's fieldName and the second is the tapped
                // option.
                val res = composer as String
                val e = mask as String
                val f = viewModel.uiState
                do {
                    val current = f.value
                    var e2 = current
                    val list = e2.feedbackSurveyStates
                    val arrayList = ArrayList<FeedbackSurveyState>(C_2.p(list, 10))
                    val it = list
                    val surveyId = it.iterator()
                    while (surveyId.hasNext()) {
                        var value = surveyId.next()
                        // Only a SingleAnswer with that fieldName changes; every other entry is
                        // copied unchanged and in order. If none matches, an identical list is
                        // still written back.
                        if (value is SingleAnswer && value.feedbackSurvey.fieldName == res) {
                            // Clicking the selected option again clears it
                            val displayOption = if (value.selectedOption == e) {
                                ""
                            } else {
                                e
                            }
                            // For example, with "A" selected, tapping "B" selects "B" and tapping
                            // "A" leaves "".
                            value = SingleAnswer(
                                feedbackSurvey = value.feedbackSurvey,
                                selectedOption = displayOption
                            )
                        }
                        arrayList.add(value)
                    }

                    e2 = e2.copy(feedbackSurveyStates = arrayList)
                    // Send enablement is recomputed after each change so that it matches the new
                    // selections.
                    e2 = FeedbackPageUiState.updateSendEnabled(
                        uiState = e2
                    )

                    // This fails if another update landed after current was read; the loop then
                    // rebuilds from the fresh value, so the mapping above must have no side
                    // effects.
                    if (f.compareAndSet(
                            current,
                            e2
                        )
                    ) {
                        break
                    }

                } while (true)

                return Unit
            }

            else -> {
                // The arguments come in the same order as in kind 1: fieldName, then option.
                val res = composer as String
                val e3 = mask as String
                val f2 = viewModel.uiState
                do {
                    val current2 = f2.value
                    var e5 = current2
                    val list2 = e5.feedbackSurveyStates
                    val arrayList2 = ArrayList<FeedbackSurveyState>(C_2.p(list2, 10))
                    val it2 = list2
                    val surveyId2 = it2.iterator()
                    while (surveyId2.hasNext()) {
                        var multipleAnswer = surveyId2.next()
                        if (multipleAnswer is MultipleAnswer && multipleAnswer.feedbackSurvey.fieldName == res) {
                            // Toggles the option in the selection
                            val selectedOptions = multipleAnswer.selectedOptions.toMutableList()
                            if (selectedOptions.contains(e3)) {
                                selectedOptions.remove(e3)
                            } else {
                                // New options are appended, so the list keeps the order in which
                                // they were tapped.
                                selectedOptions.add(e3)
                            }
                            multipleAnswer = MultipleAnswer(
                                feedbackSurvey = multipleAnswer.feedbackSurvey,
                                selectedOptions = selectedOptions
                            )
                        }
                        arrayList2.add(multipleAnswer)
                    }

                    e5 = e5.copy(feedbackSurveyStates = arrayList2)
                    e5 = FeedbackPageUiState.updateSendEnabled(
                        uiState = e5
                    )

                    // Same retry loop as the single-answer branch.
                    if (f2.compareAndSet(
                            current2,
                            e5
                        )
                    ) {
                        break
                    }

                } while (true)

                return Unit
            }
        }
    }
}
