package app.coupon

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

/** Keyboard action that clears the focus; both kinds behave the same. */
class ActionLambda(
    val focusManager: FocusManager,
    val kind: Int,
) : Lambda<Unit>(1), (KeyboardActionScope) -> Unit {

    /**
     * The keyboard scope is never read, and any kind value, including an unknown one, only clears
     * focus.
     */
    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> focusManager.clearFocus()
            else -> focusManager.clearFocus()
        }
    }
}
