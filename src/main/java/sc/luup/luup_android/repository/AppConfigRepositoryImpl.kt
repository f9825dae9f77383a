/*
 * Production implementation of the GDPR validation contract. It forwards the caller's request data
 * unchanged to AppConfigApi, switching to the injected IO dispatcher. Any exception from the API
 * call propagates out of withContext to the caller.
 */
package sc.luup.luup_android.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.AppConfigApi
import sc.luup.luup_android.coroutine.RequestData
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

@Singleton
class AppConfigRepositoryImpl
    @Inject
    constructor(
        private val appConfigApi: AppConfigApi,
        @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
    ) : AppConfigRepository {
        override suspend fun validateGDPR(requestData: RequestData) {
            withContext(ioDispatcher) {
                appConfigApi.validateGDPR(requestData)
            }
        }
    }
