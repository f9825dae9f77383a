/*
 * Jumps the owner's scale straight to 1, with no animation frames.
 */
package animation

class ScaleToFullB(
    private val owner: ScaleAnimationState,
) {
    suspend fun run() {
        owner.scale.snapTo(1f)
    }
}
