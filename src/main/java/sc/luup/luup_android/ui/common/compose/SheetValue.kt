/*
 * Tests a material3 SheetValue against a single state, Hidden or PartiallyExpanded.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
fun SheetValue.isHidden(): Boolean = this == SheetValue.Hidden

@OptIn(ExperimentalMaterial3Api::class)
fun SheetValue.isPartiallyExpanded(): Boolean = this == SheetValue.PartiallyExpanded
