/*
 * Contract a host implements for update, Play Store and version-check actions.
 */
package sc.luup.luup_android.ui.router.compose.dialog

interface RouterInteractionListener {
    fun startUpdate()

    fun openPlayStore()

    fun checkVersion()

}
