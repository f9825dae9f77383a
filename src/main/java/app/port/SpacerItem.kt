/*
 * Supplies lazy list items that each emit one spacer sized by kind. The companion keeps one
 * instance for each size.
 */
package app.port

import androidx.compose.runtime.Composer
import modifier.ModifierCompanion
import lazy.LazyItemScope
import layout.LayoutHelper
import compose.ComposerImpl

class SpacerItem(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, bits: Int) {
        // Kind 3 and any unlisted kind fall through to 48.
        val height = when (kind) {
            0 -> 16
            1 -> 18
            2 -> 24
            else -> 48
        }
        // The item is skipped only when the flags mark the inputs unchanged and the composer
        // allows skipping.
        if ((bits and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            LayoutHelper.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.instance, height))
        }
    }

    companion object {
        val spacer16 = SpacerItem(0)
        val spacer18 = SpacerItem(1)
        val spacer24 = SpacerItem(2)
        val spacer48 = SpacerItem(3)
    }
}
