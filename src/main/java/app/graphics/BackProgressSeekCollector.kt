/*
 * Passes the back gesture's progress through N0.z_2.a.b and hands the result to animatable.f.
 */
package app.graphics

import android.window.BackEvent

class BackProgressSeekCollector(
    val animatable: q0.d_2,
    val backEvent: BackEvent
) {

    suspend fun run() {
        val seekTo = N0.z_2.a.b(backEvent.progress)
        animatable.f(seekTo)
    }

}
