package app.data.remote

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

// 依存関係を凝縮したもの
class ApiClientConfig(
    internal val functions: FirebaseFunctions,
    internal val json: Json,
    private val ioDispatcher: CoroutineDispatcher,
)
