package app.helmet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import sc.luup.luup_android.ui.snackbar.LuupSnackbarUiState

/**
 * Holder for a single observable value; [variant] selects its initial value
 */
class SnackbarStateHolder(variant: Int) {
    val snackbarState: MutableState<Any?>

    init {
        // Variants 1, 2 and 4 start as null; 3 and any unlisted variant start as false.
        snackbarState = when (variant) {
            1 -> mutableStateOf<Any?>(null)
            2 -> mutableStateOf<Any?>(null)
            3 -> mutableStateOf<Any?>(false)
            4 -> mutableStateOf<Any?>(null)
            else -> mutableStateOf<Any?>(false)
        }
    }
    
    /**
     * Update the SnackBar state
     */
    fun setSnackbarUiState(snackbarUiState: LuupSnackbarUiState) {
        // Replaces the initial null or false with the given state object.
        snackbarState.value = snackbarUiState
    }
}
