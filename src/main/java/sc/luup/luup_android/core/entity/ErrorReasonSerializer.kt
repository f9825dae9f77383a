/*
 * Maps DeviceSearchResult.ErrorReason to and from a bare string, so the wrapper's value is read
 * and written as one primitive field rather than a nested object.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ErrorReasonSerializer : KSerializer<DeviceSearchResult.ErrorReason> {
    /**
     * Declaring a primitive STRING kind lets formats encode the value inline, matching the
     * encodeString and decodeString calls below.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("ErrorReason", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DeviceSearchResult.ErrorReason {
        return DeviceSearchResult.ErrorReason(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: DeviceSearchResult.ErrorReason) {
        encoder.encodeString(value.value)
    }
}
