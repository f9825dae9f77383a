/*
 * Collects the held message flow into a ConciergeEffectCollector that is given the stored context
 * and activity; collectEffects suspends while it collects.
 */
package app.concierge.banner

import Eg.d_2
import android.app.Activity
import android.content.Context
import app.concierge.effects.ConciergeEffectCollector

class BannerLinkLauncher(
    private val messageFlow: d_2<*>,
    private val context: Context,
    private val activity: Activity,
) {
    suspend fun collectEffects() {
        messageFlow.collect(ConciergeEffectCollector(context, activity))
    }
}
