/*
 * Decides the new text of a birthday field after an edit, working on the given dispatcher. It asks
 * DateInputTextCoordinator how to treat the raw input, then uses before, the earlier length, to
 * keep, replace or trim that input.
 */
package sc.luup.luup_android.use_case

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.ui.account.DateInputTextCoordinator
import sc.luup.luup_android.ui.account.DateInputTextCoordinatorResult

class FormatBirthdayUseCase(
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(inputBirthday: String, before: Int): String {
        return withContext(defaultDispatcher) {
            val coordinatorResult = DateInputTextCoordinator.coordinate(inputBirthday)

            return@withContext when (coordinatorResult) {
                is DateInputTextCoordinatorResult.Modify -> {
                    // The coordinator's new text is used only when the input grew past before, so
                    // a deletion keeps what was typed.
                    if (before < inputBirthday.length) {
                        coordinatorResult.newText
                    } else {
                        inputBirthday
                    }
                }

                is DateInputTextCoordinatorResult.ThroughChanging -> {
                    inputBirthday
                }

                is DateInputTextCoordinatorResult.DoNotChange -> {
                    // Trims the input back to its first before characters: "19905" with before 4
                    // gives "1990". Empty input, or input no longer than before, passes through.
                    if (inputBirthday.isNotEmpty() && before < inputBirthday.length) {
                        inputBirthday.removeRange(before, inputBirthday.length).toString()
                    } else {
                        inputBirthday
                    }
                }
            }
        }
    }
}
