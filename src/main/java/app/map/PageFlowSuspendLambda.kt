/*
 * Collects the PageFlowFactory flow through a DispatchingCollector using case 20.
 */
package app.map

suspend fun pageFlow(
    f: MapContentState,
    c: Function1<Any?, Any?>,
    startDestination: Kc.j_2,
) {
    P0.d_2.d0(PageFlowFactory(f, 0))
        .collect(DispatchingCollector(20, c, startDestination))
}
