/*
 * A development implementation of the GDPR validation contract whose request can be changed by
 * LocationConfig flags. The call runs on the IO dispatcher and checks the flags in order. Forced
 * maintenance fails with a synthetic 503 before any network call. Otherwise initialVersionName
 * replaces the request with a fixed version. In every other case the caller's data passes through
 * unchanged.
 */
package sc.luup.luup_android.repository

import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.coroutine.AppConfigApi
import sc.luup.luup_android.coroutine.RequestData
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

@Singleton
class AppConfigRepositoryDevImpl
    @Inject
    constructor(
        private val appConfigApi: AppConfigApi,
        private val locationConfig: LocationConfig,
        @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
    ) : AppConfigRepository {
        override suspend fun validateGDPR(requestData: RequestData) {
            withContext(ioDispatcher) {
                // forceUnderMaintenance wins over initialVersionName: with both set, the exception
                // is thrown and no request is sent.
                if (locationConfig.forceUnderMaintenance) {
                    // Building a Retrofit HttpException from an error Response with an empty body
                    // gives callers the same exception type an actual HTTP 503 response would
                    // produce.
                    throw HttpException(
                        Response.error<Any>(
                            /* code = */ HttpURLConnection.HTTP_UNAVAILABLE,
                            /* body = */ "".toResponseBody("".toMediaTypeOrNull()),
                        ),
                    )
                } else if (locationConfig.initialVersionName) {
                    // The caller's requestData is ignored here. The request carries the constant
                    // version and platform from the companion object.
                    appConfigApi.validateGDPR(RequestData(FAKE_VERSION_NAME, ANDROID))
                } else {
                    appConfigApi.validateGDPR(requestData)
                }
            }
        }

        companion object {
            // Version name sent instead of the real one when initialVersionName is set
            private const val FAKE_VERSION_NAME = "1.0.0"
            private const val ANDROID = "android"
        }
    }
