/*
 * Casts source to v0.k_2 and collects its field a into collector.
 */
package app.graphics

class CollectStateCoroutine(
    val source: v0.j_2,
    val collector: Z0.s_2
) {

    suspend fun run() {
        (source as v0.k_2).a.collect(I0.k0_2(collector, 1))
    }

}
