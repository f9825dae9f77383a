/*
 * Turns a RideFields record into a Ride by reading each field by key, casting it to its expected
 * type and falling back to a default or null. Long numbers are narrowed to Int, numeric device
 * codes become device objects, strings become color schemes, and nested maps become PortPinUi and
 * BillingInformation. An unknown device code, a billing map without its strings, or a plainly cast
 * field of the wrong type makes parseRide throw rather than return a partial Ride.
 */
package app.model

import app.di.Timestamp

object RideParser {
    fun parseRide(document: RideFields): Ride {
        // The Ride id comes from the last segment of the record's key path, not from a stored
        // field.
        val documentId = document.key.path.lastSegment()
        val couponId = document.get("couponID") as String?
        val deviceId = document.get("deviceId") as String?
        val deviceSerialNumber = document.get("deviceSerialNumber") as String?
        val rawDeviceType = document.get("deviceType") as Long?
        val deviceType = rawDeviceType?.let device@{ rawValue ->
            try {
                // Tries each known vehicleId first. A raw value matching none of them throws, and
                // the catch below then looks up the raw code instead.
                KickboardItem.KICKBOARD.vehicleId.let { if (rawValue == it) return@device KickboardItem.KICKBOARD }
                KickboardDevice.KICKBOARD_DEVICE.vehicleId.let { if (rawValue == it) return@device KickboardDevice.KICKBOARD_DEVICE }
                CycleDevice.CYCLE_DEVICE.vehicleId.let { if (rawValue == it) return@device CycleDevice.CYCLE_DEVICE }

                throw IllegalStateException("Unknown device value")
            } catch (e: Exception) {
                // Map the raw numeric codes directly
                when (rawValue) {
                    // Fallback codes map 0 to the cycle device and 1, 2 or 3 to the kickboard
                    // item, so a raw 2 that matches no vehicleId still yields KICKBOARD. Any other
                    // code throws out of parseRide uncaught.
                    0.toLong() -> CycleDevice.CYCLE_DEVICE
                    1.toLong() -> KickboardItem.KICKBOARD
                    2.toLong() -> KickboardItem.KICKBOARD
                    3.toLong() -> KickboardItem.KICKBOARD
                    else -> {
                        throw IllegalStateException("Unknown device value")
                    }
                }
            }
        }

        // toInt keeps only the low 32 bits, so a stored amount beyond Int range wraps instead of
        // failing.
        val discountAmount = (document.get("discountAmount") as Long?)?.toInt()
        val emergencyCostAmount = (document.get("emergencyCostAmount") as Long?)?.toInt()
        val endPortId = document.get("endPortId") as String?
        val finishedAt = document.get("finishedAt") as Timestamp?
        val paymentAmount = (document.get("paymentAmount") as Long?)?.toInt()
        val paymentIntentId = document.get("paymentIntentId") as String?
        val rideFareAmount = (document.get("rideFareAmount") as Long?)?.toInt()
        val startedAt = document.get("startedAt") as Timestamp?
        val startPortId = document.get("startPortId") as String?
        val routePoints = (document.get("routePoints") as List<*>?)
            ?.filterIsInstance<Map<*, *>>()
            ?.map { map ->
                RideLocationDocument(map).snapshot
            }
            ?.filterValidLocations()
        val canChangeDestination = document.get("canChangeDestination") as Boolean? ?: true
        val paymentCompleted = document.get("paymentCompleted") as Boolean? ?: true
        val onGoing = document.get("onGoing") as Boolean? ?: false
        // Unlike the flags above, isReserving uses as?, so a non-boolean value becomes false
        // instead of throwing.
        val isReserving = document.get("isReserving") as? Boolean ?: false
        val expiresAt = document.get("expiresAt") as Timestamp?
        val portPinUi = (document.get("portPinUi") as? Map<*, *>)?.let { portPinMap ->
            PortPinUi(
                startPort = CouponType.fromValue(portPinMap["startPort"].toString()),
                endPort = CouponType.fromValue(portPinMap["endPort"].toString())
            )
        }
        // A missing or non-string value gives null, and "light" and "dark" pick fixed themes. Any
        // other string falls back to ThemeSystem.
        val forcedColorScheme = when (document.get("forcedColorScheme") as? String) {
            "light" -> ThemeLight
            "dark" -> ThemeDark
            null -> null
            else -> ThemeSystem
        }
        // The map itself is read with as?, but detailDocumentId and mode use plain as, so a
        // billing map lacking either string throws. A mode matching no BillingMode value becomes
        // Private.
        val billingInformation = (document.get("billingInformation") as? Map<*, *>)?.let { billingInformationMap ->
            val detailDocumentId = billingInformationMap["detailDocumentId"] as String
            val mode = billingInformationMap["mode"] as String
            BillingInformation(
                mode = BillingMode.entries.firstOrNull { 
                    it.value == mode
                } ?: BillingMode.Private,
                detailDocumentId = detailDocumentId
            )
        }

        // deviceId falls back to an empty string. startPortId is kept only if it has no hyphen:
        // "p12" stays, "p-12" becomes an empty string, and null stays null.
        return Ride(
            documentId = documentId,
            couponID = couponId,
            deviceId = deviceId.orEmpty(),
            deviceSerialNumber = deviceSerialNumber,
            discountAmount = discountAmount,
            deviceType = deviceType,
            emergencyCostAmount = emergencyCostAmount,
            endPortId = endPortId,
            finishedAt = finishedAt,
            paymentAmount = paymentAmount,
            paymentIntentId = paymentIntentId,
            rideFareAmount = rideFareAmount,
            startedAt = startedAt,
            startPortId = startPortId?.let { if (!it.contains("-")) it else "" },
            routePoints = routePoints,
            canChangeDestination = canChangeDestination,
            paymentCompleted = paymentCompleted,
            onGoing = onGoing,
            isReserving = isReserving,
            expiresAt = expiresAt,
            portPinUi = portPinUi,
            forcedColorScheme = forcedColorScheme,
            billingInformation = billingInformation,
        )
    }
}
