/*
 * Fetches the refer-a-friend page content from a Firebase callable function on the IO dispatcher,
 * then converts the returned map into a ReferFriendPageContent by serializing it to JSON text and
 * decoding that text with the injected Json instance.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject
import sc.luup.luup_android.core.entity.ReferFriendPageContent
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.callWithEmptyArgument

class ReferFriendService @Inject constructor(
    private val functions: FirebaseFunctions,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getReferFriendPageContent(): ReferFriendPageContent =
        withContext(ioDispatcher) {
            // Failures of the call and a result that is not a map are not caught here; they reach
            // the caller as exceptions.
            val result = functions.getHttpsCallable("mobileApiMenu-getReferFriendPageContent")
                .callWithEmptyArgument()
                .await()
                .data as Map<*, *>
            // JSONObject turns the nested map into JSON text, which kotlinx.serialization can
            // decode.
            val string = JSONObject(result).toString()
            json.decodeFromString<ReferFriendPageContent>(string)
        }
}
