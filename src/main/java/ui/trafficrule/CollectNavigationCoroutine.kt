/*
 * Collects navigation actions and hands each to a NavigationCollector bound to the context, until
 * the flow completes or the caller is cancelled.
 */
package ui.trafficrule

import android.content.Context
import kotlinx.coroutines.flow.Flow

internal class CollectNavigationCoroutine(
	private val event: Flow<OpenActivityAction>,
	private val context: Context,
) {
	suspend operator fun invoke() {
		event.collect(NavigationCollector(context = context))
	}
}
