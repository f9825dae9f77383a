/*
 * Keeps the report's selection bitmask and comment in stateHelper up to date, and calls enable()
 * after every change.
 */
package app.feedback

import app.ui4.AdaptiveString
import app.validation.InvalidInput
import app.validation.RejectedInput

/** Handles option toggles (kind 0) and comment text changes (other kinds) of the end-ride report. */
class ReportInputHandler(private val viewModel: EndRideFeedbackViewModel, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // XOR toggles the bit at the flat index that BuildReportLambda decodes, e.g. index
                // 3 turns 0b0001 into 0b1001, and a second tap restores 0b0001.
                viewModel.stateHelper.selectedOptions = (1 shl (arg as Number).toInt()) xor viewModel.stateHelper.selectedOptions
                viewModel.stateHelper.enable()
            }
            else -> {
                val comment = arg as String
                viewModel.stateHelper.rideCompletionFreeTextInput = comment
                // The comment is stored even when it fails validation. Only the first validator
                // match decides the error, and any other result clears it.
                viewModel.stateHelper.commentError = when (viewModel.stateHelper.commentValidator.firstMatch(comment)) {
                    is RejectedInput -> AdaptiveString(2131886306)
                    is InvalidInput -> AdaptiveString(2131886305)
                    else -> null
                }
                viewModel.stateHelper.enable()
            }
        }
    }
}
