/*
 * Maps ReasonCode to and from its integer code. deserialize reads an int and returns the entry of
 * ReasonCode.all with that code, throwing SerializationException when no entry matches; serialize
 * writes the code back as an int.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReasonCodeSerializer : KSerializer<ReasonCode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ReasonCode", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ReasonCode {
        val code = decoder.decodeInt()
        return ReasonCode.all.find{it.code == code} ?: throw SerializationException("Unknown ReasonCode: $code")
    }

    override fun serialize(encoder: Encoder, value: ReasonCode) {
        encoder.encodeInt(value.code)
    }
}
