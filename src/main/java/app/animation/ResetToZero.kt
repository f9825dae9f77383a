/*
 * Animates the holder's animatable back to zero using the caller's motion spec.
 */
package app.animation

import motion.AnimatedValue
import motion.MotionSpec

suspend fun AnimationHolder.resetToZero(animationSpec: MotionSpec<Float>): Unit {
    val animatable = this.animatable as AnimatedValue<Float, *>
    animatable.animateTo(0f, animationSpec)
}
