/*
 * Outcomes of the Play services check; needInterrupted is true only for the error dialog.
 */
package sc.luup.luup_android.ui.router.logic

sealed class GoogleApiNextAction(val needInterrupted: Boolean) {
    class ShowErrorDialog(val errorCode: Int) : GoogleApiNextAction(true)
    class ShowErrorNotification(val errorCode: Int) : GoogleApiNextAction(false)
    object DoNothing : GoogleApiNextAction(false)
}
