/*
 * Saves an evaluation report as a new Firestore document on the io dispatcher, suspending until
 * the write completes.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.data.repository.EvaluationReportRepository
import sc.luup.luup_android.di.annotation.CollectionReferenceEvaluationReport
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import javax.inject.Inject

class EvaluationReportService @Inject constructor(
    @CollectionReferenceEvaluationReport private val evaluationReport: CollectionReference,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : EvaluationReportRepository {

    override suspend fun createEvaluationReport(
        userDocumentId: String,
        rideDocumentId: String,
        comment: String,
        answers: Map<String, *>
    ) {
        withContext(ioDispatcher) {
            // reportedAt is a placeholder that Firestore replaces with the server time when the
            // write is applied.
            val reportData = mutableMapOf(
                "userId" to userDocumentId,
                "rideId" to rideDocumentId,
                "comment" to comment,
                "reportedAt" to FieldValue.serverTimestamp()
            )

            // Answers are applied after the base fields, so an answer keyed "comment" replaces it;
            // a null answer throws IllegalStateException before anything is written.
            answers.forEach { entry ->
                reportData[entry.key] = checkNotNull(entry.value)
            }

            // document() with no path creates a random ID; await rethrows a failed write.
            evaluationReport.document().set(reportData).await()
        }
    }
}
