package app.ride

import app.dependencies.ReportDependencies
import app.model.QuaroNor
import java.util.ArrayList

/**
 * Hands the queued [lifecycleReport] and [portSlot] entries to the port report repository for syncing.
 */
internal suspend fun syncRequestsLambda(deps: ReportDependencies, lifecycleReport: QuaroNor, portSlot: ArrayList<Any?>) {
    val quaroNorRepository = deps.quaroNorRepository

    // Both arguments go to the repository as given, with no empty-list check or filtering here.
    quaroNorRepository.syncRequests(lifecycleReport, portSlot)
}
