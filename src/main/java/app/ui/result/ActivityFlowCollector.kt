/*
 * When run as a suspend function, collects every ListItem from the flow into an EffectCollector
 * built from the activity and a fixed 13.
 */
package app.ui.result

import android.app.Activity
import app.flow.ListItem
import app.ui.dispatch.EffectCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ActivityFlowCollector(private val flow: Flow<ListItem>, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.flow.collect(EffectCollector(this.activity, 13))
    }
}
