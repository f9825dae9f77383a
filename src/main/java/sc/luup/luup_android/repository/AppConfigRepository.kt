/*
 * Suspending contract for GDPR validation of the given request data.
 */
package sc.luup.luup_android.repository

import sc.luup.luup_android.coroutine.RequestData

interface AppConfigRepository {
    suspend fun validateGDPR(requestData: RequestData)
}
