package app.bottomsheet

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope

/**
 * While the sheet is hidden, stores its offset as the maximum offset (0 when it cannot be read).
 */
@OptIn(ExperimentalMaterial3Api::class) class HiddenStateSync(
    private val sheetState: BottomSheetScaffoldState,
    private val sheet: SheetOffset
) {
    @OptIn(ExperimentalMaterial3Api::class)
    suspend operator fun CoroutineScope.invoke() {
        // The state is read once per call, so offsets are not tracked while the sheet is visible.
        val isHidden = sheetState.bottomSheetState.currentValue == SheetValue.Hidden
        if (isHidden) {
            // requireOffset() throws when no offset is available yet, and that failure is stored
            // as 0.
            val result = runCatching {
                sheetState.bottomSheetState.requireOffset()
            }
            sheet.max.value = result.getOrElse { 0f }
        }
    }
}
