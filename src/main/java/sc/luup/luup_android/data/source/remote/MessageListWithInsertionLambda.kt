/*
 * Sends the optional device position to the mobileApiMessage-launchMessageListWithInsertion
 * callable. It builds a LaunchMessageListWithInsertion from the raw response map's ordered list
 * and its optional inserted entry, turning each into a banner with toBanner.
 */
package sc.luup.luup_android.data.source.remote

import android.location.Location
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.tasks.await
import model.LaunchMessageListWithInsertion
import util.toCommonException

private suspend fun MessageRemoteDataSourceImpl.launchMessageListWithInsertion(
    location: Location?,
): LaunchMessageListWithInsertion =
    try {
        // Without a location, both lat and lng are sent as null.
        val messageRequestData = MessageRemoteDataSource.MessageRequestData(lat = location?.latitude, lng = location?.longitude)
        val responseBody = functions
            .getHttpsCallable("mobileApiMessage-launchMessageListWithInsertion")
            .call(json.encodeToJsonElement(messageRequestData).asMap())
            .await()
            .handleHttpsCallableResponse()
        // A missing or non-list ordered value makes this cast throw, and only
        // FirebaseFunctionsException is converted below.
        val orderedRes = responseBody["ordered"] as List<*>
        val insertedRes = responseBody["inserted"] as Map<*, *>?
        val ordered = orderedRes
            .mapNotNull { it as? Map<*, *> }
            .map { messageRes -> messageRes.toBanner() }
            .toMutableList()
        val inserted = insertedRes?.toBanner()
        LaunchMessageListWithInsertion(ordered, inserted)
    } catch (e: FirebaseFunctionsException) {
        throw e.toCommonException()
    }
