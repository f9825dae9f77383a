/*
 * Gets a flow from the producer action and collects it with a LaunchSheetCollector built from the
 * other arguments.
 */
package app.map

import app.location.Map2Action
import kotlin.jvm.internal.Ref

suspend fun collectPages(
    producer: Map2Action,
    statusCheck: Gg.c_2,
    item: Ref.ObjectRef<Any?>,
    collector: P0.X_2,
) {
    val flow = producer.invoke() as Eg.h_2
    Eg.j0_2.h(flow, LaunchSheetCollector(statusCheck, item, collector, null))
}
