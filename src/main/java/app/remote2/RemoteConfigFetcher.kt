/*
 * Fetches Remote Config and logs the outcome. It applies the repository's minimum fetch interval,
 * then fetches and activates. Any failure is logged and returned inside the Result. On success it
 * logs every key and value as an aligned text table.
 */
package app.remote2

import app.config.getValueByKey
import app.log.Logger2
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.tasks.await

class RemoteConfigFetcher(
    private val configHolder: FirebaseRepository
) {
    suspend fun fetch(): Result<Boolean> {
        // The settings are applied before fetchAndActivate, so this fetch already follows the
        // configured minimum interval.
        val configuration = remoteConfigSettings {
            minimumFetchIntervalInSeconds = configHolder.minimumFetchIntervalInSeconds
        }
        // Any exception from either awaited task becomes a failed Result instead of propagating.
        val result = runCatching {
            configHolder.getDatabaseReference().setConfigSettingsAsync(configuration).await()
            configHolder.getDatabaseReference().fetchAndActivate().await()
        }
        result.onFailure { Logger2.logError(it) }

        // Logs every fetched key with its value as a two-column table.
        if (result.isSuccess) {
            val keys = configHolder.getDatabaseReference().all.keys
            // Column width is the longest key plus two: with a longest key of 10 characters the
            // width is 12, each row is formatted with " %-12s| %-12s", and the divider is 25
            // dashes. Longer values are padded but never cut.
            val maxKeySize = keys.maxOf { it.length } + 2
            val builder = StringBuilder().apply {
                append(
                    String.format(
                        " %-" + maxKeySize + "s| %-" + maxKeySize + "s\n",
                        "Key",
                        "Value",
                    )
                )
                append("-".repeat(maxKeySize * 2 + 1) + "\n")
                configHolder.getDatabaseReference().all.keys.sorted().forEach { key ->
                    val value =
                        getValueByKey(configHolder.getDatabaseReference(), key)
                            .asString()
                            .replace("[\\n\\r]".toRegex(), "")
                    append(
                        String.format(
                            " %-" + maxKeySize + "s| %-" + maxKeySize + "s\n",
                            key, value
                        )
                    )
                }
            }
            Logger2.log("\n$builder")
        }
        return result
    }
}
