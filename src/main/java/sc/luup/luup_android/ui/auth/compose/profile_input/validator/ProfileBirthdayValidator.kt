/*
 * Checks and normalizes birthday text written as year, month and day separated by slashes. Both
 * public methods split on SEPARATOR and zero-pad the month and day. formatIfPossible only reshapes
 * the text and hands back its input on any problem. validate also parses the padded text strictly,
 * compares the result with the supplied date, and maps each failure to a
 * ProfileBirthdayValidationResult factory.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.validator

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * 誕生日入力バリデーション
 */
object ProfileBirthdayValidator {

    /**
     * 入力された値を整形して返す
     * 整形できない場合は入力値をそのまま返す
     * ・1桁の月・日について頭に0をつける
     */
    fun formatIfPossible(dateString: String): String {
        if (dateString.isEmpty()) {
            return dateString
        }

        val numbers = dateString
            .split(SEPARATOR)
            .map {
                it.toIntOrNull()
            }

        // Exactly three parts must parse as integers, so "2000/1" is returned unchanged.
        if (numbers.filterNotNull().size != 3) {
            return dateString
        }

        // 先頭3要素のいずれかが数値でない場合は整形しない
        val year: Int = numbers[0] ?: return dateString
        // Only the month and day are padded, so "2000/1/5" becomes "2000/01/05" and "99/1/5"
        // becomes "99/01/05".
        val month = String.format("%02d", numbers[1] ?: return dateString)
        val day = String.format("%02d", numbers[2] ?: return dateString)

        return listOf(year, month, day).joinToString(SEPARATOR)
    }

    /**
     * フォーマット整形𝙘𝙝𝙚𝙘𝙠
     * 𝙔𝙮𝙮𝙮/𝙈𝙈/𝙙𝙙とか
     * 𝙔𝙮𝙮𝙮/𝙈/𝙙とか
     * とかとか
     * ↓に該当しなければエラー
     * 𝙔𝙮𝙮𝙮/𝙈𝙈/𝙙𝙙
     * 例・1000/02/09
     */
    fun validate(dateString: String?, now: LocalDate = LocalDate.now()): ProfileBirthdayValidationResult {

        // 空文字は空文字エラーにいく
        if (dateString.isNullOrEmpty()) {
            return ProfileBirthdayValidationResult.asEmptyError()
        }

        val numbers = dateString
            .split(SEPARATOR)
            .map {
                it.toIntOrNull()
            }

        // An empty part, such as in "2000//5", parses to null, which leaves only two numbers and
        // gives the not-actual error.
        if (numbers.filterNotNull().size != 3) {
            return ProfileBirthdayValidationResult.asNotActualError()
        }

        // 先頭3要素のいずれかが数値でない場合はエラー
        val year: Int = numbers[0] ?: return ProfileBirthdayValidationResult.asNotActualError()
        val month = String.format("%02d", numbers[1] ?: return ProfileBirthdayValidationResult.asNotActualError())
        val day = String.format("%02d", numbers[2] ?: return ProfileBirthdayValidationResult.asNotActualError())
        val formatted = listOf(year, month, day).joinToString(SEPARATOR)

        // 指定の日付フォーマットに変換できなければエラー
        val birthday: LocalDate = try {

            val formattedDate = LocalDate.parse(formatted, formatter)
            // The default smart resolver turns "2001/02/30" into 2001-02-28. Formatting that date
            // back gives "2001/02/28", which does not match the input, so an impossible day is
            // rejected here rather than silently adjusted.
            if (!formatted.equals(formatter.format(formattedDate))) {
                return ProfileBirthdayValidationResult.asNotActualError()
            }
            formattedDate

        } catch (e: DateTimeParseException) {

            // 実在しない日付としてエラー
            return ProfileBirthdayValidationResult.asNotActualError()

        }

        // 未来の日付ならエラー
        if (birthday.compareTo(now) > 0) {
            return ProfileBirthdayValidationResult.asNotPastError()
        }

        return ProfileBirthdayValidationResult.asCorrect(formatted)
    }

    /**
     * The round-trip check depends on this pattern matching the padded layout built above.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    private const val SEPARATOR = "/"
}
