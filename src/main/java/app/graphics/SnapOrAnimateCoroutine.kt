/*
 * Moves the animatable to targetValue and does nothing when V1.e_2.a says the current value
 * already matches it. With animate false, the value is set directly through animatable.f.
 * Otherwise an interaction object is chosen from the current value and passed to N0.s_2.a along
 * with the target and flingBehavior.
 */
package app.graphics

import M0.G_2

class SnapOrAnimateCoroutine(
    val animatable: q0.d_2,
    val targetValue: Float,
    val animate: Boolean,
    val anchors: G_2,
    val flingBehavior: v0.i_2
) {

    suspend fun run() {
        val current = (animatable.e.value as V1.e_2).a
        if (!V1.e_2.a(current, targetValue)) {
            if (!animate) {
                animatable.f(V1.e_2(targetValue))
            } else {
                val value = (animatable.e.value as V1.e_2).a
                // The anchors are tested in the order b, d, c, so the first match wins if two of
                // them coincide. A value matching none of them passes null.
                val interaction = when {
                    V1.e_2.a(value, anchors.b) -> v0.m_2(0L)
                    V1.e_2.a(value, anchors.d) -> v0.g_2()
                    V1.e_2.a(value, anchors.c) -> v0.d_2()
                    else -> null
                }
                N0.s_2.a(
                    animatable,
                    targetValue,
                    interaction,
                    flingBehavior
                )
            }
        }
    }

}
