/*
 * Animates the holder's animatable to a float target. The cast checks only the AnimatedValue type,
 * not its Float argument.
 */
package app.animation

import motion.AnimatedValue
import motion.MotionSpec

suspend fun AnimationHolder.animateToFloat(targetValue: Float, animationSpec: MotionSpec<Float>): Unit {
    val animatable = this.animatable as AnimatedValue<Float, *>
    animatable.animateTo(targetValue, animationSpec)
}
