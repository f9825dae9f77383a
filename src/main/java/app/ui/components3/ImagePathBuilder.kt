/*
 * Builds JPEG storage paths from a directory name, a timestamp, a random number and an optional
 * zero-padded id.
 */
package app.ui.components3

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.Regex

object ImagePathBuilder {
    /** HTML タグに一致する正規表現。 */
    val HTML_TAG_PATTERN = Regex("<[^>]*>")

    /**
     * 画像保存用のパスを生成します。
     *
     * @receiver 画像を保存するディレクトリ名
     * @param serviceId ファイル名の末尾に付ける番号（5 桁にゼロ埋め）
     * @return 生成された画像ストレージパス
     */
    fun String.buildImagePath(serviceId: Int?): String {
        val df: SimpleDateFormat = SimpleDateFormat(/* pattern = */ "yyyyMMddHHmmss", Locale.JAPAN)
        val date = Date()

        val userNum = 1..1000000
        val userNumber = userNum.random()
        val userId = serviceId?.let { "%05d".format(it) }
        // "profile".buildImagePath(42) gives images/profile/T-N-00042.jpg, where T is the 14-digit
        // local time and N is random in 1..1000000. A null serviceId appears as the text null.
        return "images/" +
                this +
                "/" +
                listOf(df.format(date), userNumber, userId).joinToString("-") +
                ".jpg"
    }
}
