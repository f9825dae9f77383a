package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Skipping is tried only when the changed flags pass the mask test and the composer allows it.
 */
object ThrottledButtonContent {
    // Empty row content: it draws nothing and only skips its group when nothing changed.
    val LambdaButtonContent: Function3<RowScope, Composer, Int, Unit> = { _, composer, changed ->
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
