/*
 * Declares a suspending fetch of the categories offered for end-of-ride reports.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.EndRideReportCategories

interface EndRideReportRepository {
    suspend fun getReportCategories(): EndRideReportCategories
}
