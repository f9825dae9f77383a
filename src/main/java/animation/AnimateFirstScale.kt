/*
 * Animates the owner's firstScale toward o.b(packedValue), using the owner's shared animationSpec.
 */
package animation

import V1.o

class AnimateFirstScale(
    private val owner: ScaleAnimationState,
    private val packedValue: Long,
) {
    suspend fun run() {
        owner.firstScale.animateTo(
            o.b(packedValue),
            owner.animationSpec,
        )
    }
}
