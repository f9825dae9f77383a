/*
 * Public suspending entry point that just delegates to the presenter's showLaunchMessage.
 */
package sc.luup.luup_android.ui.map2

suspend fun Map2ViewModel.DialogPresenter.showLaunchMessageResume() {
    showLaunchMessage()
}
