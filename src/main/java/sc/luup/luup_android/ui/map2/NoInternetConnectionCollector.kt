/*
 * Shows the no-internet snackbar on every false emission; a true emission does nothing.
 */
package sc.luup.luup_android.ui.map2

import kotlinx.coroutines.flow.FlowCollector

class NoInternetConnectionCollector(
    val model: Map2ViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            model.snackbarPresenter.showNoInternetConnection()
        }
    }
}
