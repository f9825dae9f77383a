/*
 * Converts ErrorReason to and from a single string by wrapping the decoded text and writing back
 * its value property.
 */
package app.model

import app.ride.ui2.RideUiUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for ErrorReason, encoded as a plain string.
 */
object ErrorReasonSerializer : KSerializer<ErrorReason> {

    /**
     * Declared as a STRING primitive, so formats treat an ErrorReason as a plain scalar value
     * rather than an object.
     */
    override val descriptor: SerialDescriptor =
        RideUiUtils.createPrimitiveDescriptor("ErrorReason", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ErrorReason {
        return ErrorReason(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ErrorReason) {
        encoder.encodeString(value.value)
    }
}
