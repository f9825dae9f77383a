/*
 * Holds the dragging flag true while the block runs, and the finally clause resets it even if the
 * block throws or is cancelled.
 */
package app.ui5

class LoadingScopeCoroutine(
    private val state: TapGuideCallbacks,
    private val block: suspend (DragInputScope) -> Unit
) {
    suspend operator fun invoke(scope: DragInputScope) {
        state.dragging.setValue(true)
        try {
            block(scope)
        } finally {
            state.dragging.setValue(false)
        }
    }
}
