package app.country

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState

// Scrolls the list to the selected country, then shows the sheet
// (partially expanded when that state exists, otherwise expanded).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExpandSheetEffect(
    shouldExpand: Boolean,
    listState: LazyListState,
    sheetState: SheetState,
    selectedIndex: MutableIntState,
) {
    // Keyed on shouldExpand only, so a later change to selectedIndex alone does not rescroll;
    // false leaves the sheet untouched.
    LaunchedEffect(shouldExpand) {
        if (!shouldExpand) return@LaunchedEffect
        // Runs before show(), so the selected row is in place when the sheet appears.
        listState.scrollToItem(selectedIndex.intValue)
        sheetState.show()
    }
}
