/*
 * Suspends only to call hide on the given BottomSheetController.
 */
package app.location

suspend fun awaitCallbackJob(state: BottomSheetController) {
    state.hide()
}
