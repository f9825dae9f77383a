/*
 * Loads the registration survey from a Firebase callable function on the IO dispatcher, then turns
 * the returned map into a RegistrationSurvey by serializing it to JSON text and decoding that text
 * with the injected Json instance.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.RegistrationSurvey
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.callWithEmptyArgument

class RegistrationService @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getSurvey(): RegistrationSurvey =
        withContext(ioDispatcher) {
            // A failed call, or a payload that is not a map, throws to the caller.
            val result = functions.getHttpsCallable("mobileApiRegistration-survey")
                .callWithEmptyArgument()
                .await()
                .data as Map<*, *>
            val string = JSONObject(result).toString()
            // A payload that does not match the RegistrationSurvey shape makes decoding throw, so
            // the caller must handle errors.
            json.decodeFromString<RegistrationSurvey>(string)
        }
}
