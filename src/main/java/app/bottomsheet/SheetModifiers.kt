/*
 * Provides a Modifier extension that appends horizontal padding of sheetPadding dp to the existing
 * chain.
 */
package app.bottomsheet

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

abstract class SheetModifiers{
    companion object {
        const val sheetPadding: Float = 20f
        fun Modifier.withSheetPadding(): Modifier {
            val sheetModifier = this.then(Modifier.padding(horizontal = sheetPadding.dp))
            return sheetModifier
        }
    }
}
