/*
 * Retrofit interface that posts request data to the internal validate endpoint as a suspend call.
 */
package sc.luup.luup_android.coroutine

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App config validation API
 */
interface AppConfigApi {

    @POST("/internal-userApp/validate")
    suspend fun validateGDPR(@Body data: RequestData)
}
