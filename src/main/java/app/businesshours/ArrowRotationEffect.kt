/*
 * Suspends while animating the given rotation to 180 degrees when the flag is true, or back to 0
 * when it is false.
 */
package app.businesshours

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

suspend fun ArrowRotationEffect(rotation: Animatable<Float, AnimationVector1D>, rotationState: MutableState<Boolean>) {
    val value = if (rotationState.value) 180.0f else 0.0f
    rotation.animateTo(value)
}
