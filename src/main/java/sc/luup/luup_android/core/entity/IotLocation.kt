/*
 * Serializable location holding coordinates from LuupLocationBase plus an accuracy radius in
 * meters.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The radius is read and written under the JSON key "accuracyRadius".
 */
@Serializable
data class IotLocation(
    override val latitude: Double,
    override val longitude: Double,
    @SerialName(value = "accuracyRadius") val accuracyRadiusMeter: Double
) : LuupLocationBase
