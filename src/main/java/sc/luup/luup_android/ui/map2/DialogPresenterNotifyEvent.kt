/*
 * Forwards a dialog event to the presenter by emitting it on eventFlow.
 */
package sc.luup.luup_android.ui.map2

private suspend fun Map2ViewModel.DialogPresenter.notifyEvent(event: DialogEvent) {
    eventFlow.emit(event)
}
