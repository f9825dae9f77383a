/*
 * Accepts any non-empty name exactly as typed, whitespace-only text included.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.validator

/**
 * 氏名入力バリデーション
 */
object ProfileNameValidator {

    fun validate(input: String): ProfileNameValidationResult {

        return if (input.isEmpty()) {

            ProfileNameValidationResult.asEmptyError()

        } else {

            ProfileNameValidationResult.asCorrect(input)

        }

    }

}
