/*
 * Keeps a queue of fetched warnings and exposes its head as currentWarningFlow. A fetch replaces
 * the whole queue and shows the first warning. Each call to showNextWarning pops one more.
 */
package app.ui.dialog2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.remote.BrarobexWarningsRepository
import app.brarobex.warning.BrarobexWarning

class BrarobexWarningPresenter(
    private val brarobexWarningsRepository: BrarobexWarningsRepository
) {
    private val warningQueue: MutableList<BrarobexWarning> = mutableListOf()

    private val currentWarning: MutableStateFlow<BrarobexWarning?> = MutableStateFlow(null)
    val currentWarningFlow: StateFlow<BrarobexWarning?> = currentWarning.asStateFlow()

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * A repository failure is rethrown by getOrThrow inside runCatching, so callers get a failed
     * Result rather than an exception.
     */
    suspend fun fetchWarnings(): Result<Unit> {
        return runCatching {
            brarobexWarningsRepository.fetchWarnings()
                .onSuccess { result ->
                    warningQueue.clear()
                    warningQueue.addAll(result)
                    showNextWarning()
                }.onFailure {
                    isLoading.value = true
                }.getOrThrow()
            Unit
        }
    }

    fun showNextWarning() {
        if (warningQueue.isEmpty()) {
            currentWarning.value = null
            isLoading.value = true
            return
        }
        // Pops the head. With three fetched warnings, three calls show them in fetch order and a
        // fourth sets null.
        currentWarning.value = warningQueue.removeAt(0)
    }
}
