/*
 * Pairs a birthday check outcome with the text to keep. The companion factories build every
 * result, and only asCorrect carries a date string; each error factory leaves formatted as an
 * empty string.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.validator

import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileBirthdayError

/**
 * 誕生日入力バリデーション結果を表す
 */
data class ProfileBirthdayValidationResult (
    val formatted: String,
    val status: ProfileBirthdayError,
) {

    companion object {

        /**
         * 結果を分かりやすくするための関数 ・その1
         */
        fun asCorrect(formatted: String): ProfileBirthdayValidationResult {

            // The caller supplies formatted; ProfileBirthdayValidator passes the zero-padded form,
            // such as "2000/01/05".
            return ProfileBirthdayValidationResult(
                status = ProfileBirthdayError.Correct,
                formatted = formatted
            )

        }

        /**
         * 結果を分かりやすくするための関数 ・その2
         */
        fun asEmptyError(): ProfileBirthdayValidationResult {

            // Because error results have an empty formatted value, callers should check status
            // before reading formatted.
            return ProfileBirthdayValidationResult(
                status = ProfileBirthdayError.Empty,
                formatted = "",
            )

        }

        /**
         * 結果を分かりやすくするための関数 ・その3
         */
        fun asNotActualError(): ProfileBirthdayValidationResult {

            return ProfileBirthdayValidationResult(
                status = ProfileBirthdayError.NotActual,
                formatted = "",
            )

        }

        /**
         * 結果を分かりやすくするための関数 ・その4
         */
        fun asNotPastError(): ProfileBirthdayValidationResult {

            return ProfileBirthdayValidationResult(
                status = ProfileBirthdayError.NotPast,
                formatted = "",
            )

        }
    }
}
