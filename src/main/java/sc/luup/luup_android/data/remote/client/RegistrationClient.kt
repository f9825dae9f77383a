/*
 * Registers device details by calling the Firebase callable function
 * mobileApiRegistration-postMobileDeviceInfo. The arguments are packed into
 * RegistrationRequestData and converted with toMap before the call, and the work runs on the
 * injected IO dispatcher.
 */
package sc.luup.luup_android.data.remote.client

import androidx.annotation.VisibleForTesting
import com.google.errorprone.annotations.Keep
import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.util.Mappable
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

/**
 * Registration API Clientです
 */
class RegistrationClient @Inject constructor(
    private val functions: FirebaseFunctions,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun postMobileDeviceInfo(
        userDeviceId: String, language: String, appVersion: String,
        osVersion: String, deviceModelName: String
    ) {
        return withContext(ioDispatcher) {
            val data =
                RegistrationRequestData(
                    userDeviceId,
                    language,
                    appVersion,
                    osVersion,
                    deviceModelName
                ).toMap()
            val result = functions
                .getHttpsCallable("mobileApiRegistration-postMobileDeviceInfo")
                .call(data)
            // await suspends until the callable task finishes and throws if it failed, so errors
            // reach the caller. The response body is discarded.
            result.await()
            // This makes the withContext block yield Unit, to match the function's return type.
            Unit
        }
    }

    @Keep
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    data class RegistrationRequestData(
        val userDeviceID: String,
        val language: String,
        val appVersion: String,
        val osVersion: String,
        val deviceModelName: String
    ) : Mappable {
        /**
         * device is declared in the class body rather than the constructor, so it is always
         * "Android" and is left out of equals, hashCode, toString and copy.
         */
        val device: String = "Android"
    }
}
