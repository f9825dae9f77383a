/*
 * Loads the notification text from remote config and stores it in the view model's holder. An
 * empty raw value, or one that fails to parse, is reported through d_2.a.d, and the entry's
 * default b is kept. For example, "" or "{bad" both leave the default in place.
 */
package drabemex

import app.util2.k_2
import model.TrafficRuleTestNotificationText
import nn.d_2
import remoteconfig.RemoteConfigKeys
import remoteconfig.RemoteConfigSource
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource

class FetchTrafficRuleNotificationText(
    private val viewModel: DrabeMexViewModel
) {
    suspend fun run() {
        val dataSource = viewModel.remoteConfigRepository.dataSource
        val entry = RemoteConfigKeys.drabeMexNotificationText
        // Reads the raw string for the entry's key a from the config source.
        val value = k_2.C(RemoteConfigSource.config(), entry.a as String).d()
        val key = entry.a as String
        // Falls back to the entry's default when the value is empty or can't be parsed
        var fetched = entry.b
        if (value.length == 0) {
            d_2.a.d(RemoteConfigDataSource.RemoteConfigEmptyException("Empty $key"))
        } else {
            // Decodes the JSON with the TrafficRuleTestNotificationText serializer. runCatching
            // turns any exception into a failed result, so the fetch carries on and does not
            // crash.
            val result = runCatching {
                dataSource.json.a(
                    TrafficRuleTestNotificationText.serializer(),
                    RemoteConfigSource.parseJson(value)
                )
            }
            if (result.exceptionOrNull() != null) {
                d_2.a.d(
                    RemoteConfigDataSource.RemoteConfigParseException("Failed to parse remote config: $key")
                )
            }
            // Keeps the parsed value on success, or the default on failure.
            fetched = result.getOrDefault(fetched)
        }
        // The cast accepts null, so a null default reaches update as null.
        val updated = fetched as TrafficRuleTestNotificationText?
        d_2.a.a("updatedDrabeMexNotificationText: $updated")
        viewModel.notificationTextMutable.update(updated)
    }
}
