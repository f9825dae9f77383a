package app.payment

import Re.q
import app.appearance.flow.ServiceHolder
import app.geo.RequestModel
import com.google.android.gms.tasks.Tasks
import eh.m

/** Queries the available documents of every geohash range concurrently and flattens the results. */
internal class NearbyUsersQuery(
    private val bounds: RequestModel,
    private val queryClient: ServiceHolder,
) {
    /**
     * Each bound pair gets its own query task; with empty queryBounds the list is empty and the
     * result is an empty list.
     */
    suspend operator fun invoke(): List<*> {
        val tasks =
            buildList {
                for (pair in bounds.queryBounds) {
                    // The ordered query is rebuilt on every pass, so one pair's bounds never carry
                    // into the next range.
                    val ordered = (queryClient.collection as ib.b_2)
                        .f(true, FIELD_IS_AVAILABLE)
                        .e(ib.j_2.a(LOCATION_GEOHASH), LIMIT)
                    // Rebuilds the query with the start bound, then again with both bounds
                    val base = ordered.a
                    val startBound = ordered.b(LOCATION_GEOHASH_START_AT, pair.a)
                    val startQuery = ib.u_2(
                        kb.s_2(base.e, base.f, base.d, base.a, base.g, base.h, startBound, base.j),
                        ordered.b,
                    )
                    // The end bound is taken from startQuery, so it is built against a query that
                    // already holds the start bound.
                    val endBound = startQuery.b(LOCATION_GEOHASH_END_AT, pair.b)
                    val query = ib.u_2(
                        kb.s_2(base.e, base.f, base.d, base.a, base.g, base.h, startBound, endBound),
                        ordered.b,
                    )
                    add(query.c(SOURCE_SERVER))
                }
            }
        // Waits for every task to finish, then keeps only successful results of the expected
        // snapshot type, in bounds order.
        return Tasks.whenAllComplete(tasks).m(null)
            .filter { it.isSuccessful }
            .map { it.result }
            .filterIsInstance<ib.w_2>()
            .map { it.g() }
            .q()
    }

    private companion object {
        /**
         * These strings must match the stored document field names.
         */
        const val LOCATION_GEOHASH = "locationGeohash"
        const val FIELD_IS_AVAILABLE = "isAvailable"
        const val LOCATION_GEOHASH_START_AT = "startAt"
        const val LOCATION_GEOHASH_END_AT = "endAt"
        const val LIMIT = 1
        const val SOURCE_SERVER = 1
    }
}
