/*
 * Fetches banner, launch and ride-start messages by calling Firebase callable functions on the
 * injected IO dispatcher, then turns the loosely typed response lists and maps into entity
 * objects. Both location-aware calls send the same request object, built from the app version and
 * optional coordinates and converted with toMap; the ride-start call sends no argument. Null or
 * missing text fields become empty strings and missing flags become false, while a
 * FirebaseFunctionsException is rethrown after passing through handleLuupException.
 */
package sc.luup.luup_android.data.remote.datasource

import android.location.Location
import androidx.annotation.VisibleForTesting
import com.google.errorprone.annotations.Keep
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.BannerMessage
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.core.entity.LaunchMessageListWithInsertion
import sc.luup.luup_android.core.util.Mappable
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.extension.callWithEmptyArgument
import sc.luup.luup_android.extension.handleLuupException
import javax.inject.Inject

class MessageRemoteDataSource @Inject constructor(
    private val functions: FirebaseFunctions,
    @CoroutineDispatcherIo
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Request payload shared by the banner and launch calls; lat and lng are both null when no
     * location is passed. Because device is declared in the body rather than the constructor, it
     * is left out of the data class's equals, hashCode and toString.
     */
    @Keep
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    data class MessageListRequestData(
        val version: String,
        val lat: Double?,
        val lng: Double?
    ) : Mappable {
        val device = "Android"
    }

    suspend fun getBannerMessageList(version: String, location: Location?) =
        withContext(ioDispatcher) {
            try {
                val result = functions
                    .getHttpsCallable("mobileApiMessage-bannerMessageList")
                    .call(
                        MessageListRequestData(
                            version,
                            location?.latitude,
                            location?.longitude
                        ).toMap()
                    )
                    .await()
                // The cast expects a list; a response of any other shape, including null, fails
                // here with a cast exception, which the FirebaseFunctionsException handler below
                // does not catch.
                val messageList = result.data as List<*>
                if (messageList.isEmpty()) {
                    listOf()
                } else {
                    // Entries that are not maps are skipped, so the result can be shorter than the
                    // response: a response of one map and one string yields a single banner.
                    messageList.filterIsInstance<Map<*, *>>().map {
                        BannerMessage(
                            it["id"] as String? ?: "",
                            it["image"] as String? ?: "",
                            it["link"] as String? ?: ""
                        )
                    }
                }
            } catch (e: FirebaseFunctionsException) {
                // Only errors raised by the callable function are converted; the value returned by
                // handleLuupException is what gets thrown.
                throw e.handleLuupException()
            }
        }

    suspend fun getLaunchMessageListWithInsertion(version: String, location: Location?) =
        withContext(ioDispatcher) {
            try {
                val result = functions
                    .getHttpsCallable("mobileApiMessage-launchMessageListWithInsertion")
                    .call(
                        MessageListRequestData(
                            version,
                            location?.latitude,
                            location?.longitude
                        ).toMap()
                    )
                    .await()
                val data = result.data as Map<*, *>
                // The ordered key must hold a list, since a missing key casts null to a non-null
                // list and fails, while inserted is optional and yields a null inserted message
                // when absent.
                val ordered = data["ordered"] as List<*>
                val inserted = data["inserted"] as Map<*, *>?
                val orderedList =
                    ordered.filterIsInstance<Map<*, *>>()
                        .map {
                            mapToLaunchMessage(it)
                        }
                        .toMutableList()
                val insertedMessage =
                    inserted?.let { mapToLaunchMessage(inserted) }
                LaunchMessageListWithInsertion(orderedList, insertedMessage)
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }

    /**
     * Shared by the launch mapping; the fallbacks cover only null or missing keys, and a value of
     * another type, such as a numeric id, makes the cast throw instead.
     */
    private fun mapToLaunchMessage(map: Map<*, *>) =
        LaunchMessage(
            map["id"] as String? ?: "",
            map["image"] as String? ?: "",
            map["title"] as String? ?: "",
            map["body"] as String? ?: "",
            map["linkText"] as String? ?: "",
            map["link"] as String? ?: "",
            map["repeatedly"] as Boolean? ?: false,
            map["unlimitedRepeat"] as Boolean? ?: false
        )

    /**
     * Unlike the other two calls, this one sends neither the app version nor a location.
     */
    suspend fun getRideStartMessageList() = withContext(ioDispatcher) {
        try {
            val result = functions
                .getHttpsCallable("mobileApiMessage-rideStartMessageList")
                .callWithEmptyArgument()
                .await()
            val data = result.data as List<*>
            if (data.isEmpty()) {
                listOf()
            } else {
                data.filterIsInstance<Map<*, *>>().map {
                    // Ride start messages are always marked as unlimited repeat
                    LaunchMessage(
                        it["id"] as String? ?: "",
                        it["image"] as String? ?: "",
                        it["title"] as String? ?: "",
                        it["body"] as String? ?: "",
                        it["linkText"] as String? ?: "",
                        it["link"] as String? ?: "",
                        it["repeatedly"] as Boolean? ?: false,
                        true
                    )
                }.toList()
            }
        } catch (e: FirebaseFunctionsException) {
            throw e.handleLuupException()
        }
    }
}
