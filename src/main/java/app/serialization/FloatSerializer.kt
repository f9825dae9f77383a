/*
 * Maps a Kotlin Float to a format's primitive float value by handing it straight to the encoder's
 * encodeFloat and taking it back from the decoder's decodeFloat, under a FLOAT-kind descriptor
 * named kotlin.Float.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 32ビットの浮動小数点数をシリアライズする [KSerializer] オブジェクトです。
 */
public object FloatSerializer : KSerializer<Float> {

    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT)

    override fun serialize(encoder: Encoder, value: Float) {
        encoder.encodeFloat(value)
    }

    override fun deserialize(decoder: Decoder): Float {
        return decoder.decodeFloat()
    }
}
