/*
 * Collects the given effect flow and sends each ActionCompletion to a new ConciergeEffectCollector
 * built from the activity and context. The call suspends until the flow completes or the caller is
 * cancelled.
 */
package app.concierge.effects

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class ConciergeEffectLauncher(
    private val flow: Flow<ActionCompletion>,
    private val activity: Activity?,
    private val context: Context
) {
    public suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        this.flow.collect(
            collector = ConciergeEffectCollector(
                activity = this.activity,
                context = this.context
            )
        )
    }
}
