/*
 * Reads every Firebase Remote Config value once, when the view model is created, and publishes
 * them by key in the UI state. Each value is parsed as JSON and re-encoded with indentation, or
 * kept raw if parsing fails. Collectors first see an empty map, then the filled one.
 */
package ui.remoteconfig

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.PortApiConfigSource
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import sc.luup.luup_android.core.entity.JsonParsingFailureException

class RemoteConfigViewModel(
    private val remoteConfigRepository: PortApiConfigSource
) : ViewModel() {

    private val _uiState = MutableStateFlow(RemoteConfigUiState(searchText = "", remoteConfigs = emptyMap()))
    val uiState: MutableStateFlow<RemoteConfigUiState> = _uiState

    init {
        viewModelScope.launch {
            // copy keeps the current searchText and replaces only the map.
            val newState = _uiState.value.copy(
                remoteConfigs = remoteConfigRepository.firebase.remoteConfig.all.mapValues { (_, configValue) ->
                    val rawJson = configValue.asString()
                    try {
                        // Pretty-print JSON
                        val jsonElement = try {
                            // Numbers and true parse as JSON primitives, while an unquoted word
                            // like abc throws.
                            Json.decodeFromString(JsonElement.serializer(), rawJson)
                        } catch (e: SerializationException) {
                            // The outer catch also catches this exception, so it never leaves the
                            // lambda, and that entry falls back to rawJson.
                            throw JsonParsingFailureException("JSON parse error: ${e.message}", rawJson).apply {
                                stackTrace = e.stackTrace
                            }
                        }
                        Json { prettyPrint = true }.encodeToString(JsonElement.serializer(), jsonElement)
                    } catch (e: Exception) {
                        rawJson // fallback to raw if parsing fails
                    }
                }
            )
            // The map is emitted once and is not refreshed later.
            _uiState.emit(newState)
        }
    }

}
