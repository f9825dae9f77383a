/*
 * Holds the Firebase Functions client and the Json decoder that MenuStatusItemsLambda reads to
 * call a backend function and decode its reply.
 */
package app.data.remote

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import javax.inject.Inject

class FirebaseDataSource @Inject constructor(
    val functions: FirebaseFunctions,
    val json: Json,
    private val ioDispatcher: CoroutineDispatcher
) {

}
