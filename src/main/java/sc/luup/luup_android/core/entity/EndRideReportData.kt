package sc.luup.luup_android.core.entity

/**
 * End-ride report values.
 *
 * [params] wraps them in the request structure:
 * `{ "report": { reportingStartedAt, reportingFinishedAt, categoryPaths, detail } }`.
 */
data class EndRideReportData(
    val startedAt: String? = null,
    val finishedAt: String? = null,
    val categoryPaths: List<List<String>>,
    val comment: String = ""
) {
    /**
     * Computed once at construction; absent timestamps go in as null values and a missing comment
     * as an empty detail.
     */
    val params: Map<String, Map<String, Any?>> = mapOf(
        "report" to mapOf(
            "reportingStartedAt" to startedAt,
            "reportingFinishedAt" to finishedAt,
            "categoryPaths" to categoryPaths,
            "detail" to comment
        )
    )
}
