package app.data.remote

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher

/**
 *  アプリ内共通Functionsを適用するクラス
 */
class FunctionsConfig(
    val functions: FirebaseFunctions,
    private val ioDispatcher: CoroutineDispatcher,
)
