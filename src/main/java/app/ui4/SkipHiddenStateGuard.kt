/*
 * Confirms sheet value changes and logs each request. When skipHidden is false, Hidden returns
 * false and every other value returns true.
 */
package app.ui4

import app.graphics.SheetValue
import logging.Logger2

class SkipHiddenStateGuard(
    val skipHidden: Boolean,
) : Function1<SheetValue, Boolean> {
    override fun invoke(state: SheetValue): Boolean {
        Logger2.tree.log("confirmValueChange. $state")
        // Reject hidden transitions when skipping is disabled.
        return skipHidden || state != SheetValue.Hidden
    }
}
