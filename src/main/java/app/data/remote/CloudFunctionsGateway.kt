package app.data.remote

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

/**
 * Gateway for calling Cloud Functions.
 */
class CloudFunctionsGateway(
  val functions: FirebaseFunctions,
  val json: Json,
  val ioDispatcher: CoroutineDispatcher,
)
