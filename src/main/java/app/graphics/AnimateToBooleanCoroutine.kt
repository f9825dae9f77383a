/*
 * Animates the animatable to 1 for a true target or 0 for false, then calls onFinished.
 */
package app.graphics

class AnimateToBooleanCoroutine(
    val animatable: q0.d_2,
    val target: Boolean,
    val animationSpec: q0.n0_2,
    val onFinished: () -> Unit
) {

    suspend fun run() {
        animatable.c(
            if (target) 1f else 0f,
            animationSpec
        )
        onFinished()
    }

}
