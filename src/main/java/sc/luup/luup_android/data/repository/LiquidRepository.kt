/*
 * Fetches a LiquidApply and submits with a retry count, an applicant id and a document type,
 * returning a string.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.LiquidApply
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent

interface LiquidRepository {
    suspend fun getApply(): LiquidApply

    suspend fun submit(retryCount: Int, applicantId: String, docType: TapCyraVanDocEvent.DocType): String
}
