/*
 * Wraps the Firestore devices collection and several Firebase callable functions in suspend
 * functions that switch to the injected IO dispatcher. Lookups read device documents by ID, serial
 * number or port fields and map each snapshot to a Device with toDevice. Lock, unlock, certificate
 * and read-device actions call named HTTPS callables, and a FirebaseFunctionsException is rethrown
 * after handleLuupException. Serial-number lookups share one private helper that demands exactly
 * one match. Constants.isProductBuild decides how debugDeviceLock locks and whether
 * getPortLessDeviceList queries at all.
 */
package sc.luup.luup_android.coroutine

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.Device.Companion.toDevice
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.DocumentNotFoundException
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.ReadDevice
import sc.luup.luup_android.di.annotation.CollectionReferenceDevices
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.extension.handleLuupException
import timber.log.Timber

/**
 * Device service class.
 *
 * @property functions Instance of [FirebaseFunctions].
 * @property devices Instance of [CollectionReference].
 * @property ioDispatcher Instance of [CoroutineDispatcher].
 */
class DeviceService @Inject constructor(
    private val functions: FirebaseFunctions,
    @CollectionReferenceDevices private val devices: CollectionReference,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Get [DocumentSnapshot].
     *
     * @param deviceId Device ID.
     * @return [DocumentSnapshot].
     */
    private suspend fun getDocumentSnapshot(deviceId: String): DocumentSnapshot {
        // No existence check is made here, so a missing document is passed on to toDevice in
        // getDevice as a snapshot without data.
        return devices.document(deviceId)
            .get().await()
    }

    /**
     * Get [DocumentSnapshot] by [serialNumber].
     *
     * @param serialNumber Device serialNumber.
     * @return [DocumentSnapshot].
     */
    private suspend fun getDocumentSnapshotBySerialNumber(serialNumber: String): DocumentSnapshot {
        // limit(2) fetches at most two documents, enough to tell a duplicate.
        val documents = devices
            .whereEqualTo(Device::serialNumber.name, serialNumber)
            .limit(2)
            .get()
            .await()
            .documents

        // Zero matches becomes DocumentNotFoundException instead of an empty result, so callers
        // always get a snapshot or an exception.
        if (documents.isEmpty()) {
            throw DocumentNotFoundException("Device not found: serialNumber=$serialNumber")
        }

        // If limit(2) returns two documents, say [a, b], the serial number is not unique and the
        // method throws instead of choosing a.
        if (documents.size > 1) {
            throw DocumentDuplicateException("Device duplicate: serialNumber=$serialNumber")
        }

        // Exactly one document is left at this point.
        return documents.first()
    }

    /**
     * Lock [device]. Outside product builds the document's lock flag is set directly.
     *
     * @param device [Device] to lock.
     */
    suspend fun debugDeviceLock(device: Device) {
        withContext(ioDispatcher) {
            // Product builds lock through the mobileApiDevice-lock callable. Other builds write
            // isLocked = true straight to the document found by documentId, without calling the
            // function.
            if (Constants.isProductBuild()) {
                deviceLock(device.serialNumber)
            } else {
                devices
                    .document(device.documentId)
                    .update(Device::isLocked.name, true)
                    .await()
            }
        }
    }

    /**
     * Sends only the serial number and throws away the callable's result data, so a normal return
     * means only that the call finished without error.
     */
    suspend fun deviceLock(serialNumber: String) {
        withContext(ioDispatcher) {
            try {
                functions
                    .getHttpsCallable("mobileApiDevice-lock")
                    .call(
                        mapOf(
                            "serialNumber" to serialNumber
                        )
                    )
                    .await()
            } catch (e: FirebaseFunctionsException) {
                // Only function errors are converted; any other exception passes through
                // unchanged.
                throw e.handleLuupException()
            }
        }
    }

    /**
     * Same request shape and error handling as deviceLock, with the unlock callable.
     */
    suspend fun deviceUnlock(serialNumber: String) {
        withContext(ioDispatcher) {
            try {
                functions
                    .getHttpsCallable("mobileApiDevice-unlock")
                    .call(
                        mapOf(
                            "serialNumber" to serialNumber
                        )
                    )
                    .await()
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }
    }

    suspend fun getDevice(deviceId: String): Device {
        return withContext(ioDispatcher) {
            // Errors from the read or from toDevice reach the caller unchanged.
            getDocumentSnapshot(deviceId = deviceId).toDevice()
        }
    }

    /**
     * Get [Device] by [serialNumber].
     *
     * @param serialNumber Device serialNumber.
     * @return [Device].
     */
    suspend fun getDeviceBySerialNumber(serialNumber: String): Device {
        return withContext(ioDispatcher) {
            getDocumentSnapshotBySerialNumber(serialNumber = serialNumber).toDevice()
        }
    }

    /**
     * Get [Flow] of [Device].
     *
     * @param serialNumber [Device] serialNumber.
     * @return [Flow] of [Device].
     */
    suspend fun getDeviceFlowBySerialNumber(
        serialNumber: String,
    ): Flow<Device> {
        // withContext covers only building the flow. callbackFlow is cold, so the serial-number
        // query and listener registration run each time the flow is collected, in the collector's
        // context.
        return withContext(ioDispatcher) {
            callbackFlow {
                // The error argument is ignored. When the snapshot is null, nothing is sent and
                // the flow stays open.
                val listener = getDocumentSnapshotBySerialNumber(serialNumber = serialNumber).reference.addSnapshotListener { snapshot, e ->
                    snapshot?.let {
                        kotlin.runCatching {
                            // trySend does not throw, so its ChannelResult is checked. A closed
                            // channel is tested first and raises its cause or
                            // ClosedSendChannelException; any other failure raises its cause or a
                            // generic Exception.
                            trySend(snapshot.toDevice()).run {
                                isClosed.takeIf { it }?.let { throw exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally") }
                                isFailure.takeIf { it }?.let { throw exceptionOrNull() ?: Exception("Failed to send") }
                            }
                        }.onFailure {
                            // Cancelling the producer scope with the cause ends the flow, and
                            // awaitClose then removes the listener.
                            cancel("Exception when listening to device", it)
                            Timber.e(it, "Exception when listening to device, serial number: %s", serialNumber)
                        }
                    }
                }

                // Keeps the flow open until the collector stops or the scope is cancelled, then
                // removes the listener. callbackFlow throws IllegalStateException if the block
                // returns without awaitClose.
                awaitClose { listener.remove() }
            }
        }
    }

    /**
     * Get [Device] list by [locatePortId].
     */
    suspend fun getDeviceListByLocatePortId(locatePortId: String): List<Device> {
        return withContext(ioDispatcher) {
            devices
                .whereEqualTo(Device::locatePortId.name, locatePortId)
                .get(Source.SERVER)
                .await()
                .documents.mapNotNull {
                    // A document that fails to convert is logged and dropped, so one bad document
                    // does not fail the whole list.
                    runCatching { it.toDevice() }
                        .onFailure { e -> Timber.e(e) }
                        .getOrNull()
                }
        }
    }

    suspend fun getLiabilityInsuranceCertificate(serialNumber: String): String {
        return withContext(ioDispatcher) {
            try {
                // The response data must be a map with a String "url". A different shape fails a
                // cast, and that failure is not converted by handleLuupException.
                functions
                    .getHttpsCallable("mobileApiDevice-getLiabilityInsuranceCertificate")
                    .call(
                        mapOf(
                            "serialNumber" to serialNumber
                        )
                    )
                    .await().data.let { it as Map<*, *> }["url"] as String
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }
    }

    suspend fun getPortLessDeviceList(): List<Device> {
        return withContext(ioDispatcher) {
            // Product builds return an empty list without querying.
            if (Constants.isProductBuild()) {
                emptyList()
            } else {
                // Matches available Ast devices whose locatePortId and reservedPortId are both the
                // empty string.
                devices
                    .whereEqualTo(Device::locatePortId.name, "")
                    .whereEqualTo(Device::reservedPortId.name, "")
                    .whereEqualTo(Device::isAvailable.name, true)
                    .whereEqualTo(Device::deviceType.name, Device.DeviceType.Ast.value)
                    .get()
                    .await()
                    .documents.mapNotNull {
                        runCatching { it.toDevice() }
                            .onFailure { e -> Timber.e(e) }
                            .getOrNull()
                    }
            }
        }
    }

    suspend fun readDevice(
        serialNumber: String,
        luupLocation: LuupLocation? = null,
    ): ReadDevice {
        return withContext(ioDispatcher) {
            try {
                // With no luupLocation, "lat" and "lng" are sent as null.
                functions
                    .getHttpsCallable("mobileApiRideStart-readDevice")
                    .call(
                        mapOf(
                            "serialNumber" to serialNumber,
                            "lat" to luupLocation?.latitude,
                            "lng" to luupLocation?.longitude
                        )
                    )
                    .await().data.let { it as Map<*, *> }.let { map ->
                        val deviceId = map["deviceId"] as String
                        // Every field except destinationPortId must be present with exactly this
                        // type; a missing or mistyped field throws from the cast.
                        val readSerialNumber = map["serialNumber"] as String
                        val portName = map["portName"] as String
                        val buttonText = map["buttonText"] as String
                        val shouldSetDestination = map["shouldSetDestination"] as Boolean
                        val deviceCategory =
                            (map["deviceType"] as Int).let { Device.DeviceType.valueOf(it.toLong()).deviceCategory }
                        // A missing or null destinationPortId becomes the empty string.
                        val destinationPortId = (map["destinationPortId"] as String?) ?: ""

                        ReadDevice(
                            deviceId = deviceId,
                            serialNumber = readSerialNumber,
                            portName = portName,
                            buttonText = buttonText,
                            shouldSetDestination = shouldSetDestination,
                            deviceCategory = deviceCategory,
                            destinationPortId = destinationPortId
                        )
                    }

            } catch (e: FirebaseFunctionsException) {
                // Only function errors are converted; cast failures from parsing the response
                // propagate as they are.
                throw e.handleLuupException()
            }
        }
    }
}
