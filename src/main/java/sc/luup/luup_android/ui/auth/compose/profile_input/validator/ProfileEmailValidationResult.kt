/*
 * Pairs an email check outcome with the text to keep. Results are built through the companion
 * factories, where only asCorrect stores the given string and each error case sets formatted to
 * empty.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.validator

import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError

/**
 * メールアドレス入力バリデーション結果を表す
 */
data class ProfileEmailValidationResult (
    val formatted: String,
    val status: ProfileEmailError,
) {

    companion object {

        /**
         * 結果を分かりやすくするための関数 ・その1
         */
        fun asCorrect(formatted: String): ProfileEmailValidationResult {

            return ProfileEmailValidationResult(
                status = ProfileEmailError.Correct,
                formatted = formatted
            )

        }

        /**
         * 結果を分かりやすくするための関数 ・その2
         */
        fun asEmptyError(): ProfileEmailValidationResult {

            // Error results carry an empty formatted value, so callers must read status first.
            return ProfileEmailValidationResult(
                status = ProfileEmailError.Empty,
                formatted = "",
            )

        }

        /**
         * 結果を分かりやすくするための関数 ・その3
         */
        fun asInvalidFormatError(): ProfileEmailValidationResult {

            return ProfileEmailValidationResult(
                status = ProfileEmailError.InvalidFormat,
                formatted = "",
            )

        }
    }
}
