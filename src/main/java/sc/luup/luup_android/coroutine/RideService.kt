/*
 * Ride operations against Firebase: callable Cloud Functions start and finish a ride, change its
 * destination port and send a receipt; Firestore reads and writes go to the current user's "rides"
 * subcollection; and Storage uploads store JPEG images tagged with user and ride ids. Each method
 * switches to the injected IO dispatcher and suspends on the Firebase Task with await, so callers
 * need not leave their own dispatcher. In finishRide, startRide and updateDestinationPort a
 * FirebaseFunctionsException is rethrown as the result of handleLuupException. getCurrentRide and
 * getRides absorb failures instead, and every other method lets exceptions propagate.
 */
package sc.luup.luup_android.coroutine

import android.location.Location

import com.google.firebase.Firebase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.storage.storage
import com.google.firebase.storage.storageMetadata

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

import org.json.JSONObject

import sc.luup.luup_android.core.entity.EndRideReportData
import sc.luup.luup_android.core.entity.FeedbackSurvey
import sc.luup.luup_android.core.entity.FeedbackSurvey.Companion.toFeedbackSurvey
import sc.luup.luup_android.core.entity.FinishRide
import sc.luup.luup_android.core.entity.FinishRideBanner
import sc.luup.luup_android.core.entity.FinishRideBanner.Companion.toFinishRideBannerOrNull
import sc.luup.luup_android.core.entity.FinishRideMarker
import sc.luup.luup_android.core.entity.FinishRideMarker.Companion.toFinishRideMarkers
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.Ride.Companion.toRide
import sc.luup.luup_android.core.entity.Ride.Companion.toRoutePoints
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.RideImagePath
import sc.luup.luup_android.core.entity.RoutePoints
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.di.annotation.CollectionReferenceDevices
import sc.luup.luup_android.di.annotation.CollectionReferenceUsers
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue
import sc.luup.luup_android.extension.handleLuupException
import sc.luup.luup_android.extension.storagePath
import sc.luup.luup_android.worker.SendImageOnRideEndWorker

import timber.log.Timber

/**
 * Dependencies arrive through injection; users is the collection whose documents own each "rides"
 * subcollection, and ioDispatcher runs every network call.
 */
class RideService @Inject constructor(
    private val functions: FirebaseFunctions,
    private val fireStore: FirebaseFirestore,
    @CollectionReferenceUsers private val users: CollectionReference,
    @CollectionReferenceDevices private val devices: CollectionReference,
    @JsonCoerceInputValuesTrue private val json: Json,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Sends the report params to the finishRide callable and maps the response map into
     * FinishRide. The casts are unchecked, so a missing "rideId", "message", "price" or "button"
     * entry, or a non-Int total, throws from the cast. The catch below does not handle that error.
     */
    suspend fun finishRide(
        endRideReportData: EndRideReportData?,
    ): FinishRide = withContext(ioDispatcher) {
            try {
                // apply logs the params and passes them through unchanged; a null report or null
                // params falls back to an empty JSONObject in the call.
                val params = endRideReportData?.params?.apply {
                    Timber.d("mobileApiRideEndWithReport-finishRide params=$this")
                }
                val result = functions.getHttpsCallable("mobileApiRideEndWithReport-finishRide")
                    .call(params ?: JSONObject())
                    .await()
                // result.data is the decoded callable response, assumed here to be a string-keyed
                // map.
                val value = result.data as Map<String, Any?>
                Timber.d("mobileApiRideEndWithReport-finishRide result=$value")
                // discountAmount is crossOutAmount minus total. For example, crossOutAmount
                // 500 and total 400 give 100. When crossOutAmount is absent, the delta is 0.
                FinishRide(
                    rideId = value["rideId"] as String,
                    messageSummary = (value["message"] as Map<String, Any?>)["summary"] as String?,
                    messageDetail = (value["message"] as Map<String, Any?>)["detail"] as String?,
                    priceTotal = (value["price"] as Map<String, Any?>)["total"] as Int,
                    crossOutAmount = (value["price"] as Map<String, Any?>)["crossOutAmount"] as Int?,
                    discountAmount = (value["price"] as Map<String, Any?>)["crossOutAmount"]
                        ?.let { it as Int }
                        ?.minus((value["price"] as Map<String, Any?>)["total"] as Int)
                        ?: 0,
                    isBillingCanceled = (value["price"] as Map<String, Any?>).let {
                        // The safe cast turns a missing or non-Boolean flag into false instead of
                        // throwing, unlike the plain casts around it.
                        it["isBillingCanceled"] as? Boolean ?: false
                    },
                    markers = (value["price"] as Map<String, Any?>).toFinishRideMarkers(),
                    tips = value["tips"] as Boolean? ?: false,
                    feedback = (value["button"] as Map<String, Any?>)["feedback"] as Boolean? ?: false,
                    surveyItems = (value["survey"] as Map<String, Any?>?)?.let { surveyMap ->
                        (surveyMap["items"] as? List<*> ?: emptyList<Map<String, Any?>>()).map { item ->
                            (item as Map<String, Any?>).toFeedbackSurvey()
                        }
                    } ?: emptyList(),
                    surveyMultipleAnswer = (value["survey"] as Map<String, Any?>?)?.let {
                        // Two fallbacks yield false: a missing survey map and a missing or null
                        // multipleAnswer.
                        it["multipleAnswer"] as Boolean? ?: false
                    } ?: false,
                    banner = value.toFinishRideBannerOrNull()
                )
            } catch (e: FirebaseFunctionsException) {
                // Only callable errors are translated; other exceptions leave unchanged.
                throw e.handleLuupException()
            }
        }

    /**
     * Reads one ride document and returns null, not an error, when there is no current ride or
     * anything fails.
     */
    suspend fun getCurrentRide(
        userDocumentId: String,
        currentRideId: String,
    ): Ride? = withContext(ioDispatcher) {
        try {
            // An empty id short-circuits before any Firestore read, since there is no ride to look
            // up.
            if (currentRideId.isEmpty()) return@withContext null
            users.document(userDocumentId)
                .collection("rides")
                .document(currentRideId)
                .get()
                .await()
                .toRide()
        } catch (e: Exception) {
            // Any exception from the read or from toRide becomes null, so callers cannot tell a
            // failure from "no ride".
            null
        }
    }

    /**
     * Same lookup as getCurrentRide but without the guard or catch; read and conversion errors
     * reach the caller.
     */
    suspend fun getRide(userDocumentId: String, rideId: String): Ride =
        withContext(ioDispatcher) {
            users.document(userDocumentId).collection("rides").document(rideId).get().await().toRide()
        }

    /**
     * Loads every ride of the user and keeps only finished ones.
     */
    suspend fun getRides(userDocumentId: String): List<Ride> =
        withContext(ioDispatcher) {
            users.document(userDocumentId).collection("rides").get().await()
                .documents.mapNotNull {
                    try {
                        // takeUnless drops rides still in progress, so the list holds past rides
                        // only.
                        it.toRide().takeUnless { ride ->
                            ride.onGoing
                        }
                    } catch (e: Exception) {
                        // A document that fails conversion is logged and skipped, so one malformed
                        // ride does not empty the whole list.
                        Timber.e(e)
                        null
                    }
                }
        }

    /**
     * Reads the ride document and extracts only its route points; errors propagate.
     */
    suspend fun getRoutePoints(userDocumentId: String, currentRideId: String): RoutePoints =
        withContext(ioDispatcher) {
            users.document(userDocumentId)
                .collection("rides")
                .document(currentRideId)
                .get()
                .await()
                .toRoutePoints()
        }

    /**
     * True when the user has no ride document whose isReserving differs from true. Firestore
     * not-equal filters also skip documents lacking the field, so those rides are not counted.
     */
    suspend fun hasNoRidesHistory(userDocumentId: String): Boolean =
        withContext(ioDispatcher) {
            // limit(1) keeps the check to at most one document read.
            users
                .document(userDocumentId)
                .collection("rides")
                .whereNotEqualTo("isReserving", true)
                .limit(1)
                .get()
                .await()
                .documents
                .isEmpty()
        }

    /**
     * 領収書送信
     */
    suspend fun rideReceiptIssueReceipt(name: String, email: String, rideId: String) =
        withContext(ioDispatcher) {
            // The callable takes rideId as a list, so the single id is wrapped in a one-element
            // list.
            functions
                .getHttpsCallable("mobileApiRideReceipt-issueReceipt")
                .call(mapOf("name" to name, "email" to email, "rideId" to listOf(rideId)))
                .await()
            // The callable's response is discarded and Unit returned.
            Unit
        }

    /**
     * Starts a ride on the callable with the vehicle serial number, end port and the device
     * position. routeNavigationId is sent explicitly as null.
     */
    suspend fun startRide(serialNumber: String, endPortId: String, location: Location) =
        withContext(ioDispatcher) {
            try {
                functions.getHttpsCallable("mobileApiRideStart-rideStart")
                    .call(
                        mapOf(
                            "serialNumber" to serialNumber,
                            "endPortId" to endPortId,
                            "lat" to location.latitude,
                            "lng" to location.longitude,
                            "routeNavigationId" to null,
                        )
                    )
                    .await()
                // The response is ignored; success is signalled only by not throwing.
                Unit
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }

    /**
     * Changes the destination port of the ride in progress through a callable, again sending
     * routeNavigationId as null.
     */
    suspend fun updateDestinationPort(destinationPortId: String) =
        withContext(ioDispatcher) {
            try {
                functions
                    .getHttpsCallable("mobileApiRideRiding-updateDestinationPort")
                    .call(mapOf("destinationPortId" to destinationPortId, "routeNavigationId" to null))
                    .await()
                Unit
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }

    /**
     * Sets paymentCompleted on one ride document. Firestore update fails when the document does
     * not exist, and that error propagates.
     */
    suspend fun updatePaymentCompleted(
        userDocumentId: String,
        rideDocumentId: String,
        paymentCompleted: Boolean,
    ) {
        withContext(ioDispatcher) {
            users
                .document(userDocumentId)
                .collection("rides")
                .document(rideDocumentId)
                .update("paymentCompleted", paymentCompleted)
                .await()
        }
    }

    /**
     * Appends one timed location to the ride's routePoints array, with time as epoch milliseconds
     * turned into a Date.
     */
    suspend fun updateRoutePoint(
        userDocumentId: String,
        rideDocumentId: String,
        geoPoint: GeoPoint,
        time: Long,
    ) {
        withContext(ioDispatcher) {
            // arrayUnion adds the entry only if an identical map is not already present, so a
            // repeat of the same point and timestamp is not stored twice.
            users
                .document(userDocumentId)
                .collection("rides")
                .document(rideDocumentId)
                .update(
                    "routePoints",
                    FieldValue.arrayUnion(
                        mapOf("location" to geoPoint, "timeStamp" to Date(time))
                    ),
                )
                .await()
        }
    }

    /**
     * Uploads end-of-ride JPEG bytes with user and ride ids as custom metadata. It returns the
     * stored object's path, or an empty string when the upload result carries no metadata.
     */
    suspend fun uploadEndRideImage(
        userId: UserId,
        rideId: RideId,
        byteArray: ByteArray,
        workerMetaData: SendImageOnRideEndWorker.MetaData,
    ): String = withContext(ioDispatcher) {
        val metadata = storageMetadata {
            contentType = "image/jpeg"
            setCustomMetadata("userId", userId.rawValue)
            setCustomMetadata("rideId", rideId.rawValue)
        }
        // The object path comes from storagePath and depends on the worker's run attempt count.
        val path = "endRide".storagePath(workerMetaData.runAttemptCount)
        Firebase.storage
            .reference
            .child(path)
            .putBytes(byteArray, metadata)
            .await()
            .metadata
            ?.path
            .orEmpty()
    }

    /**
     * Uploads JPEG bytes to a path the caller supplies, with the same metadata as
     * uploadEndRideImage, and returns nothing.
     */
    suspend fun uploadImageWithPath(
        userId: UserId,
        rideId: RideId,
        path: RideImagePath,
        byteArray: ByteArray,
    ) {
        withContext(ioDispatcher) {
            val metadata = storageMetadata {
                contentType = "image/jpeg"
                setCustomMetadata("userId", userId.rawValue)
                setCustomMetadata("rideId", rideId.rawValue)
            }
            Firebase.storage
                .reference
                .child(path.rawValue)
                .putBytes(byteArray, metadata)
                .await()
        }
    }
}
