/*
 * Marks the account UI busy, loads the user into dialogState and then decides whether the
 * machiPass entry is shown. That choice comes from the "external_systems" remote config JSON,
 * decoded into a list of ExternalSystem. The built-in ExternalSystems.EXTERNAL_SYSTEMS list is
 * used when the JSON is empty or cannot be decoded, and both cases are logged. At the end the mode
 * is set back to MAIN.
 */
package app.account.ui2

import app.ui.luup.UiStatus
import app.util2.AppHelpers
import kotlinx.serialization.builtins.ListSerializer
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource

internal class LoadExternalSystemsJob(
    private val viewModel: AccountViewModel,
) {
    suspend fun run() {
        viewModel.dispatcherRef.value.mode = UiStatus.IN_PROCESS

        // If the user fails to load, the error is shown but the external-systems check still runs.
        viewModel.runCatching { viewModel.loadUser() }
            .onSuccess { user ->
                viewModel.dispatcherRef.value.dialogState = user
            }
            .onFailure { error ->
                viewModel.showError(error)
            }

        // The state is read once here, and its visible flag is written below.
        val state = viewModel.dispatcherRef.value
        val firebaseRepository = viewModel.remoteConfigRepository.firebaseRepository
        val remoteConfig = FirebaseRepository.getDatabaseReference()

        val externalSystemsJson = AppHelpers.getValueByKey(remoteConfig, "external_systems").asString()

        var externalSystems: List<ExternalSystem>
        // An empty value is logged as a RemoteConfigEmptyException, and the defaults are used.
        if (externalSystemsJson.isEmpty()) {
            Logger2.error(RemoteConfigDataSource.RemoteConfigEmptyException("Empty external_systems"))
            externalSystems = ExternalSystems.EXTERNAL_SYSTEMS
        } else {
            // A malformed JSON element or a failed decode turns into a failed result instead of an
            // exception.
            val parseResult = runCatching {
                val serializer = ExternalSystem.serializer()
                firebaseRepository.json.decodeFromJsonElement(
                    ListSerializer(serializer),
                    FirebaseRepository.parseJsonElement(externalSystemsJson)
                )
            }

            if (parseResult.isFailure) {
                val exception = RemoteConfigDataSource.RemoteConfigParseException("Failed to parse remote config: external_systems")
                Logger2.error(exception)
            }
            // 解析に失敗した場合は既定値を使う
            if (parseResult.isSuccess) {
                externalSystems = parseResult.getOrThrow()
            } else {
                externalSystems = ExternalSystems.EXTERNAL_SYSTEMS
            }
        }
        // For example, a list with no entry named "machiPass" gives null, and the entry stays
        // hidden.
        val machiPass = externalSystems.find { system -> system.name == "machiPass" }
        state.visible = machiPass?.displayable ?: false

        viewModel.dispatcherRef.value.mode = UiStatus.MAIN
    }
}
