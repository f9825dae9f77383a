/*
 * Menu event asking the fragment to open url in an external browser.
 */
package app.account.ui3

import app.account.ui.QrScanScreenKt

data class OpenExternalBrowser(
    val url: QrScanScreenKt,
) : MenuEvent()
