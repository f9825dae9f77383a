package ui.remoteconfig

// State of the remote config screen: search text and the config values by key
data class RemoteConfigUiState(
    val searchText: String,
    val remoteConfigs: Map<String, String>
)
