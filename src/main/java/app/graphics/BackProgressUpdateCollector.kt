/*
 * Maps the BackEvent progress with N0.z_2.a.b, then applies that value through animatable.f.
 */
package app.graphics

import android.window.BackEvent

class BackProgressUpdateCollector(
    val animatable: q0.d_2,
    val backEvent: BackEvent
) {

    suspend fun run() {
        val snapTo = N0.z_2.a.b(backEvent.progress)
        animatable.f(snapTo)
    }

}
