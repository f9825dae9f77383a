/*
 * Throws when no port is selected or it has no image paths.
 */
package sc.luup.luup_android.ui.map2

internal suspend fun Map2ViewModel.getSelectedPortConfirmationImage(): String =
    loadPortMainImageUseCase(map2UiState.selectedPort!!.imagePaths!![0])
