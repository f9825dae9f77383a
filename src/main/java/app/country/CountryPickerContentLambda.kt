/*
 * Builds two pieces of the picker's bottom sheet. SheetColumn stacks an optional drag handle above
 * caller content. When enabled, the handle carries dismiss, collapse and expand accessibility
 * actions, each of which launches the matching SheetState call on the supplied scope. MenuItems
 * emits up to four MenuItemRow entries, each pairing a string resource with a numeric id and its
 * own click callback.
 */
package app.country

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import app.ui.menu.MenuItemRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sheet column: an optional drag handle carrying the accessibility actions, followed by the content.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SheetColumn(
    dragHandle: (@Composable () -> Unit)?,
    sheetState: SheetState,
    enabled: Boolean,
    scope: CoroutineScope,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        if (dragHandle != null) {
            // Labels are looked up only when a handle exists, so no lookups happen without one.
            val collapseLabel = stringResource(2131886809)
            val expandLabel = stringResource(2131886810)
            val dismissLabel = stringResource(2131886812)
            // mergeDescendants folds the handle's own semantics into this box, so the three
            // actions sit on a single node.
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(mergeDescendants = true) {
                        // When disabled, the merged handle is still present but exposes none of
                        // the actions.
                        if (enabled) {
                            dismiss(dismissLabel) {
                                // Each action starts the sheet animation on the caller's scope and
                                // returns true at once, reporting the action as handled before the
                                // animation finishes.
                                scope.launch { sheetState.hide() }
                                true
                            }
                            collapse(collapseLabel) {
                                scope.launch { sheetState.partialExpand() }
                                true
                            }
                            expand(expandLabel) {
                                scope.launch { sheetState.expand() }
                                true
                            }
                        }
                    }
            ) {
                dragHandle()
            }
        }
        // Content follows the handle, or stands alone when there is no handle.
        content()
    }
}

// Menu rows; the fourth row is shown only when requested.
@Composable
internal fun MenuItems(
    onFirstItemClick: () -> Unit,
    onSecondItemClick: () -> Unit,
    onThirdItemClick: () -> Unit,
    showFourthItem: Boolean,
    onFourthItemClick: () -> Unit,
) {
    // Rows appear in this fixed order, and each passes its numeric id straight through to
    // MenuItemRow.
    MenuItemRow(stringResource(2131886985), 2131231098, onClick = onFirstItemClick)
    MenuItemRow(stringResource(2131886987), 2131231101, onClick = onSecondItemClick)
    MenuItemRow(stringResource(2131886982), 2131231091, onClick = onThirdItemClick)
    if (showFourthItem) {
        MenuItemRow(stringResource(2131886986), 2131231161, onClick = onFourthItemClick)
    }
}
