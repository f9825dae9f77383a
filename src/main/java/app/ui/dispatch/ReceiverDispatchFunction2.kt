/*
 * Routes two-argument callbacks to receiver methods chosen by kind. These cover single- and
 * multiple-choice answers for a signup survey, a focus request on the host view, and a
 * selectability check on an item source. The survey branches act only when the current answer has
 * the matching type and its survey field name equals the first argument. A missing field or name
 * is read as empty.
 */
package app.ui.dispatch

import focus.FocusDirection
import geometry.Bounds
import items.ItemSource
import model.MultipleChoiceAnswer
import model.SingleChoiceAnswer
import reference.BoundFunctionReference
import app.torrimex.ui.SignupSurveyViewModel
import tracking.SelectionTracker
import java.util.ArrayList

/** Bound function reference of arity two; [kind] selects which receiver method [invoke] forwards to. */
class ReceiverDispatchFunction2(
    arity: Int,
    boundReceiver: Any?,
    receiverClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : BoundFunctionReference(arity, flags, receiverClass, boundReceiver, name, signature), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        1 -> run {
            val s = p1 as String
            val content = p2 as String
            val surveyState = (receiver as SignupSurveyViewModel).surveyState
            val radioOptions = surveyState.currentAnswer()
            if (radioOptions is SingleChoiceAnswer) {
                val deflt = radioOptions.survey
                val code = deflt.field
                val radioOptionA = code?.let { if (it.name != null) it.name else "" } ?: ""
                // Example: with B selected, tapping B stores an empty selection and turns
                // canContinue off, while tapping C stores C.
                if (radioOptionA == s) {
                    // Selecting the already selected option clears it.
                    val stringContent = if (radioOptions.selectedOption == content) "" else content
                    val answer = SingleChoiceAnswer(deflt, stringContent)
                    surveyState.answer.value = answer
                    surveyState.canContinue.value = stringContent.isNotEmpty()
                }
            }
        }
        2 -> run {
            val s = p1 as String
            val content = p2 as String
            val o = receiver as SignupSurveyViewModel
            val surveyState = o.surveyState
            val checkboxOptions = surveyState.currentAnswer()
            if (checkboxOptions is MultipleChoiceAnswer) {
                val deflt = checkboxOptions.survey
                val code = deflt.field
                val optionA = code?.let { if (it.name != null) it.name else "" } ?: ""
                if (optionA == s) {
                    val ObjectsArray = checkboxOptions.selectedOptions
                    // Toggling edits a copy rather than the current answer's list; with A
                    // selected, tapping B gives A and B, and tapping A then leaves B.
                    val mutableList = ArrayList(ObjectsArray)
                    if (mutableList.contains(content)) {
                        mutableList.remove(content)
                    } else {
                        mutableList.add(content)
                    }
                    val answer = MultipleChoiceAnswer(deflt, mutableList)
                    surveyState.answer.value = answer
                    // canContinue stays true while at least one option is selected.
                    surveyState.canContinue.value = mutableList.isNotEmpty()
                }
            }
        }
        0 -> run {
            val node = p1 as FocusDirection
            val b0 = p2 as Bounds?
            (receiver as HostView).requestOwnerFocus(node, b0)
        }
        else -> run {
            val m = p1 as ItemSource
            val s = (p2 as Number).toInt()
            val l = receiver as SelectionTracker
            // Placeholders are never selectable, and itemAt is consulted only for non-placeholder
            // positions; the result is both stored in canSelect and returned.
            val canSelect = !m.isPlaceholder(s) && m.itemAt(s).isSelectable()
            l.canSelect = canSelect
            canSelect
        }
    }
}
