/*
 * Creates an evaluation report with a comment and answers for one user's ride.
 */
package sc.luup.luup_android.data.repository

interface EvaluationReportRepository {
    suspend fun createEvaluationReport(
        userDocumentId: String,
        rideDocumentId: String,
        comment: String,
        answers: Map<String, *>
    )
}
