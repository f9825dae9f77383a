package button

import M0.d2_2
import P0.o
import W9.m_2
import androidx.compose.runtime.Composer
import w0.m0_2

// Label content of the app's button: a single text from a string resource.
object AppButtonLabel : (m0_2, Composer, Int) -> Unit {
    /**
     * Compose label lambda; when the change flags match and the composer's B() returns true, it
     * calls P() instead of emitting the text.
     */
    override fun invoke(
        scope: m0_2,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && (composer as o).B()) {
            (composer as o).P()
        } else {
            d2_2.b(
                m_2.O(composer, 2131887118), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
        }
    }
}
