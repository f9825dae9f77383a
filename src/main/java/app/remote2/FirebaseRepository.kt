/*
 * Subscribes to Firebase Remote Config updates as soon as an instance is built, running the
 * collection in the supplied app scope. Each update creates a ProfileLoadTask bound to this
 * repository. If the update flow fails, the error goes to ErrorLogLambda and the subscription
 * ends, because catch completes the flow and nothing restarts it. The companion parses JSON with a
 * plain-string fallback and returns the Remote Config singleton.
 */
package app.remote2

import app.location.ErrorLogLambda
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.configUpdates
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class FirebaseRepository(
    val ioDispatcher: CoroutineDispatcher,
    val json: Json,
    appScope: CoroutineScope,
    val enabled: Boolean
) {
    companion object {
        /**
         * Input that is not valid JSON is kept as a string primitive, so "abc" becomes
         * JsonPrimitive("abc") while "{\"a\":1}" becomes an object.
         */
        fun parseJsonElement(str: String): JsonElement {
            return try {
                Json.parseToJsonElement(str)
            } catch (exception: Exception) {
                JsonPrimitive(str)
            }
        }

        fun getRemoteConfig(): FirebaseRemoteConfig {
            return Firebase.remoteConfig
        }
    }

    init {
        // Remote Config の更新を購読する
        val remoteConfig = getRemoteConfig()
        appScope.launch {
            remoteConfig.configUpdates
                .onEach { ProfileLoadTask(this@FirebaseRepository) }
                .catch { e -> ErrorLogLambda(3, e) }
                .collect()
        }
    }
}
