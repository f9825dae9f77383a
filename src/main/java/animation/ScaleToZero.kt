/*
 * Snaps the owner's firstScale, not its scale, to 0 at once.
 */
package animation

class ScaleToZero(
    private val owner: ScaleAnimationState,
) {
    suspend fun run() {
        owner.firstScale.snapTo(0f)
    }
}
