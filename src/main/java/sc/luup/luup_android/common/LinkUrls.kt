/*
 * Collects the external web addresses the app opens: help and support pages, request forms, social
 * accounts and legal documents. The support request links are built from Config's pieces. The
 * legal entries are two-item lists of language variants. One list is named as a whitelist for the
 * in-app browser.
 */
package sc.luup.luup_android.common

class LinkUrls {
    companion object {

        const val REQUEST_INSTALL_PORT = "https://lp.mobility.example/request-form?from_app_menu"

        /**
         * Expands to REQUESTS_NEW?ticket_form_id=REQUESTS_NEW_RIDE_END. Because it is built only
         * from consts, it can stay const.
         */
        const val CONTACT_US = Config.REQUESTS_NEW + "?" + Config.REQUESTS_NEW_TICKET_FORM_ID + "=" + Config.REQUESTS_NEW_RIDE_END

        const val REGULAR_PRICE = "https://support.mobility.example/hc/articles/360051196234"

        const val COUPON_INFORMATION = "https://support.mobility.example/hc/articles/4409600875415"

        /**
         * Same pattern as CONTACT_US, but with its own form number written inline.
         */
        const val PROFILE_WITHDRAWAL = Config.REQUESTS_NEW + "?" + Config.REQUESTS_NEW_TICKET_FORM_ID + "=" + "1500003126102"

        val MACHI_PASS = "https://web-prod.mobility.example/connect/machi_pass"

        const val OFFICIAL_LINE = "https://lin.ee/exampleId"

        const val HELP_TOP = "https://support.mobility.example/hc"

        const val RECRUITMENT_BANNER = "https://recruit.mobility.example/"

        const val OFFICIAL_TIKTOK = "https://www.tiktok.com/@mobility_official?lang=ja-JP"
        const val OFFICIAL_INSTAGRAM = "https://www.instagram.com/mobility.official/"
        const val OFFICIAL_X = "https://x.com/Mobility_Official"

        const val OFFICIAL_LUUP_LETTER = "https://lp.mobility.example/letter"

        /**
         * Two lists joined with +, giving four entries. HELP_TOP has no trailing slash, unlike the
         * other three.
         */
        val WHITE_LIST_DOMAIN_FOR_IN_APP_BROWSER  = listOf(
            "https://web-prod.mobility.example/",
            "https://id.partner.example/",
        ) + listOf(
                // ヘルプセンター
            "https://webview.mobility.example/",
            HELP_TOP,
        )

        /**
         * Each legal list holds the plain path first and the /en/ variant second.
         */
        val PRIVACY_POLICY = listOf(
            "https://mobility.example/privacy",
            "https://mobility.example/en/privacy-en"
        )
        val TERM_OF_USE = listOf(
            "https://mobility.example/terms",
            "https://mobility.example/en/terms-en"
        )
        val SPECIFIED_COMMERCIAL_TRANSACTION_LAW  = listOf(
            "https://mobility.example/tokutei",
            "https://mobility.example/en/tokutei-en"
        )
    }
}
