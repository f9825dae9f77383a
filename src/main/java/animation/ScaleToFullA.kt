/*
 * Animates the owner's scale to 1 with the Animatable's default spec.
 */
package animation

class ScaleToFullA(
    private val owner: ScaleAnimationState,
) {
    suspend fun run() {
        owner.scale.animateTo(1.0f)
    }
}
