/*
 * Runs a BannerMessageFetchCoroutine block, built from the given Location and this source, on the
 * injected ioDispatcher; the block receives this instance, so it can reach functions and json.
 */
package app.remote2

import android.location.Location
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sc.luup.luup_android.data.source.remote.BannerMessageFetchCoroutine

class LocationRemoteDataSource(
    val functions: FirebaseFunctions,
    val json: Json,
    val ioDispatcher: CoroutineDispatcher
) {

    suspend fun postLocation(location: Location) =
            withContext(ioDispatcher, BannerMessageFetchCoroutine(location, this))
}
