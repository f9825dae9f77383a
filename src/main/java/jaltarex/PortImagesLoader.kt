/*
 * Loads all images for the port in viewModel.args into directionImages. On failure, the exception
 * is passed to d_2.a.d and uiState stays unchanged.
 */
package jaltarex

import kotlinx.coroutines.flow.update
import nn.d_2

class PortImagesLoader(private val viewModel: JaltaRexViewModel) {

    suspend fun load() {
        val result = runCatching { viewModel.loadPortAllImagesUseCase(viewModel.args.port) }
        if (result.isSuccess) {
            val images = result.getOrThrow()
            viewModel.uiState.update { current -> current.copy(directionImages = images) }
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            d_2.a.d(e)
        }
    }
}
