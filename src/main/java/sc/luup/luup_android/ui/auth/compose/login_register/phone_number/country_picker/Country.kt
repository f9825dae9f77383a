/*
 * Describes one country for the phone-number country picker and turns it into display text, using
 * the Japanese or English name depending on displayedInJpn. The companion builds a fixed Japan
 * entry without reading any data file.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number.country_picker

data class Country(
    // 国際電話番号の市外局番（イタリック ex.日本：81）
    val code: String,
    // 国名（英語表記）
    val enName: String,
    // 国名（日本語表記）
    val jpName: String,
    // 国名（日本語表記）カタカナ正規化済み（イタリック ex.アメリカ合衆国/ベルギー/イギリス）
    val normalizedJPName: String,
    // 国旗を表す絵文字
    val emoji: String,
    // 国名（ISO-3166 alpha-2）
    val isoCode: String,
    // 日本語での表記か否か
    val displayedInJpn: Boolean,
) {
    private fun getDisplayName() = if (displayedInJpn) jpName else enName

    /**
     * Example: jpName 日本, code 81 and displayedInJpn true give "日本 (＋81)"; this plus sign is
     * full-width, while simpleDisplay uses an ASCII one.
     */
    val selectionDisplay: String
        get() = "${getDisplayName()} (＋$code)"

    val simpleDisplay: String
        get() = "$emoji +$code"

    companion object {
        const val COUNTRY_CODE_OF_JAPAN = "81"
        const val ISO_CODE_OF_JAPAN = "jp"

        // 日本の国情報をハードコードで生成
        fun ofJapan() = Country(
            code = COUNTRY_CODE_OF_JAPAN,
            enName = "Japan",
            jpName = "日本",
            normalizedJPName = "ニホン",
            emoji = "\uD83C\uDDEF\uD83C\uDDF5",
            isoCode = "jp",
            displayedInJpn = true
        )
    }
}
