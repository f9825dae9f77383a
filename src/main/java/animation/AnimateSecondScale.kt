/*
 * Animates the owner's secondScale toward o.c(packedValue), using the owner's shared
 * animationSpec.
 */
package animation

import V1.o

class AnimateSecondScale(
    private val owner: ScaleAnimationState,
    private val packedValue: Long,
) {
    suspend fun run() {
        owner.secondScale.animateTo(
            o.c(packedValue),
            owner.animationSpec,
        )
    }
}
