/*
 * Holds the outcome of a name check: either Correct with the accepted text, or Empty with an empty
 * formatted value. Results are built through the two companion factories.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.validator

import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileNameError

/**
 * 氏名入力バリデーションとformat表す
 */
data class ProfileNameValidationResult (
    val formatted: String,
    val status: ProfileNameError,
) {

    companion object {

        /**
         * 結果を分かりやすくするための関数 ・その1
         */
        fun asCorrect(formatted: String): ProfileNameValidationResult {

            return ProfileNameValidationResult(
                status = ProfileNameError.Correct,
                formatted = formatted
            )

        }

        /**
         * 結果を分かりやすくするための関数 ・その2
         */
        fun asEmptyError(): ProfileNameValidationResult {

            return ProfileNameValidationResult(
                status = ProfileNameError.Empty,
                formatted = "",
            )

        }

    }
}
