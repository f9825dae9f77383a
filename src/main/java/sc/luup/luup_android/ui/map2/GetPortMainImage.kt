/*
 * Loads a port's first image URL into the current-port state, clearing it if loading throws.
 */
package sc.luup.luup_android.ui.map2

import sc.luup.luup_android.core.entity.Port

internal suspend fun Map2ViewModel.getPortMainImage(port: Port) {
    runCatching {
        // A port without images stores an empty URL instead of clearing.
        if (port.imagePaths.isNullOrEmpty()) {
            ""
        } else {
            port.imagePaths.let { loadPortMainImageUseCase(it[0]) }
        }
    }.onSuccess {
        _currentPortUiState.updateBy(imageUrl = it)
    }.onFailure {
        _currentPortUiState.clearImageUrl()
    }
}
