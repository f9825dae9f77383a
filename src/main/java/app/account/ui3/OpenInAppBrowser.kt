/*
 * Menu event for opening url in the in-app browser, with an optional title.
 */
package app.account.ui3

import app.account.ui.QrScanScreenKt

data class OpenInAppBrowser(
    val url: QrScanScreenKt,
    val title: Int?,
) : MenuEvent()
