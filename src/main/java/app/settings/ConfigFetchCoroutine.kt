/*
 * Sends the stored request to the dependencies' validation API when run is called, ignoring any
 * result.
 */
package app.settings

import api.AppConfigRequest

class ConfigFetchCoroutine(
    val deps: ConfigDependencies,
    val request: AppConfigRequest
) {
    suspend fun run() {
        deps.appConfigApi.validate(request)
    }
}
