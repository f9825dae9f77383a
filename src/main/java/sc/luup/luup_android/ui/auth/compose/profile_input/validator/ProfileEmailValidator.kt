/*
 * Checks for emptiness first, then the isEmail test, and returns the input unchanged as formatted
 * only when it passes both.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.validator

import sc.luup.luup_android.extension.isEmail

/**
 * メールアドレス入力バリデーション
 */
object ProfileEmailValidator {

    /**
     * 入力値は整形せずにそのまま返す
     */
    fun validate(input: String): ProfileEmailValidationResult {

        return if (input.isEmpty()) {

            ProfileEmailValidationResult.asEmptyError()

        } else  if (!input.isEmail()) {

            ProfileEmailValidationResult.asInvalidFormatError()

        } else {

            ProfileEmailValidationResult.asCorrect(input)

        }

    }

}
