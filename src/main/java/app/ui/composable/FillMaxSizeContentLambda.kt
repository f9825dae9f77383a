/*
 * A single shared content lambda. It lays out a Box that fills the available size, is inset by the
 * padding p1, and holds a ScreenSection that fills the Box.
 */
package app.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components3.ScreenSection

class FillMaxSizeContentLambda : Function3<PaddingValues, Composer, Int, Unit> {
    companion object {
        val Instance = FillMaxSizeContentLambda()
    }

    @Composable
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        // Mark the padding argument as changed or unchanged when the caller left it undecided
        val changed = if (p3 and 14 == 0) p3 or (if (p2.changed(p1)) 4 else 2) else p3
        // The Box is skipped only when the masked flags equal 18 and the composer allows skipping.
        // For example, with p3 = 0 and p1 unchanged, changed becomes 2. Then 2 and 91 gives 2,
        // which is not 18, so the Box is composed.
        if ((changed and 91 != 18 || !p2.skipping)) {
            Box(
                modifier = Modifier.fillMaxSize().padding(p1),
                contentAlignment = Alignment.TopStart,
                content = { ScreenSection(Modifier.fillMaxSize(), p2, 6) })
        } else p2.skipToGroupEnd()
    }
}
