/*
 * Adapts a composable lambda to a three-argument slot that takes a ButtonScope for kind 0 or a
 * BottomSheetScope for any other kind, then the Composer, then the change flags. Both branches run
 * the same steps and differ only in the scope cast.
 */
package app.ui4

import androidx.compose.runtime.Composer
import compose.ComposerImpl
import composable.ComposableLambda
import layout.BottomSheetScope
import layout.ButtonScope

class ContentSlot(
    val content: ComposableLambda,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()
                // If the scope's change bits are unset, the composer is asked whether the scope
                // changed, and the result sets 4 for changed or 2 for unchanged.
                if ((bits and 0xE) == 0) {
                    val hasChild = (composer as ComposerImpl).changed(scope)
                    bits = bits or if (hasChild) 4 else 2
                }
                // For example, incoming flags of 16 with an unchanged scope become 18, which
                // matches, so a skipping composer skips the content.
                if ((bits and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(scope, composer, bits and 0xE)
                }
            }
            else -> {
                val scope = p1 as BottomSheetScope
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()
                if ((bits and 0xE) == 0) {
                    val hasChild = (composer as ComposerImpl).changed(scope)
                    bits = bits or if (hasChild) 4 else 2
                }
                if ((bits and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(scope, composer, bits and 0xE)
                }
            }
        }
    }
}
