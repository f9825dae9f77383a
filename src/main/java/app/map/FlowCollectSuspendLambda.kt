/*
 * Builds a flow from a PreferenceFactory over the source and collects it with an EffectCollector.
 */
package app.map

import app.dialog.EffectCollector

suspend fun flowCollect(
    source: Kc.j_2,
    flow: MapState,
    predicate: Function1<Any?, Any?>,
) {
    P0.d_2.d0(PreferenceFactory(source, 0))
        .collect(EffectCollector(flow, predicate, source, 9))
}
