/*
 * Bundles the functions wrapper and the Json decoder that ListCategoriesContinuation uses to fetch
 * and parse report categories.
 */
package app.data.remote

import app.functions.FirebaseFunctionsWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

class EndRideReportClient(
    val functions: FirebaseFunctionsWrapper,
    val json: Json,
    private val ioDispatcher: CoroutineDispatcher,
)
