package guidance

import androidx.compose.runtime.mutableStateOf
import app.helmet.BottomSheetType

/**
 * The feedback sheet on screen, or null while none is shown.
 */
class BottomSheetState {
    val state = mutableStateOf<BottomSheetType?>(null)

    fun update(type: BottomSheetType?) {
        state.value = type
    }
}
