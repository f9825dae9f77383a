/*
 * Converts LuupLocation to and from kotlinx serialization structures with four elements: required
 * latitude and longitude doubles, an optional speed float and an optional nullable speed accuracy.
 * LuupLocationMapper.serializer() hands out this object. Decoding collects elements in any order,
 * records each seen index as a bit in bitMask0, and checks the two required bits once the
 * structure ends. Encoding always writes the coordinates, and writes the optional elements only
 * when they differ from their starting values or the format asks for defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object LuupLocationSerializer : GeneratedSerializer<LuupLocation> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.LuupLocation",
        this, 4).apply {
                // false marks latitude and longitude as required; their indices 0 and 1 are the
                // bits 0x1 and 0x2 tested after decoding.
                addElement("latitude", false)
                addElement("longitude", false)
                addElement("speed", true)
                addElement("speedAccuracyMetersPerSecond", true)
         }

     /**
      * Serializers are listed in element index order; the nullable wrapper on index 3 lets an
      * explicit null through.
      */
     override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        DoubleSerializer,
        DoubleSerializer,
        FloatSerializer,
        FloatSerializer.nullable
     )

     /**
      * Latitude and longitude must be present. An absent optional element keeps its starting
      * value: 0.0f for speed and null for accuracy.
      */
     public override fun deserialize(decoder: Decoder): LuupLocation {
        val descriptor: SerialDescriptor = this@LuupLocationSerializer.descriptor
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var speed: Float = 0.0f
        var speedAccuracyMetersPerSecond: Float? = null
        var bitMask0: Int = 0
        var loop: Int = 1
        while (loop != 0) {
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = 0
                0 -> {
                    latitude = compositeDecoder.decodeDoubleElement(descriptor, 0)
                    bitMask0 = bitMask0.or(0x00000001)
                }
                1 -> {
                    longitude = compositeDecoder.decodeDoubleElement(descriptor, 1)
                    bitMask0 = bitMask0.or(0x00000002)
                }
                2 -> {
                    speed = compositeDecoder.decodeFloatElement(descriptor, 2)
                    bitMask0 = bitMask0.or(0x00000004)
                }
                3 -> {
                    // Accepts an explicit null as well as a float, so a present-but-null accuracy
                    // and an absent one both end as null.
                    speedAccuracyMetersPerSecond =
                        compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3, FloatSerializer, speedAccuracyMetersPerSecond
                    )
                    bitMask0 = bitMask0.or(0x00000008)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with only latitude sets bitMask0 to 0x1; 0x1 and 0x3 is 0x1, not 0x3, so
        // the missing longitude is reported through throwMissingFieldException before any
        // LuupLocation is built.
        if (0x00000003 != (0x00000003 and bitMask0)) {
            throwMissingFieldException(bitMask0, 0x00000003, descriptor)
        }
        return LuupLocation(latitude, longitude, speed, speedAccuracyMetersPerSecond)
    }

    public override fun serialize(encoder: Encoder, `value`: LuupLocation) {
        val descriptor: SerialDescriptor = this@LuupLocationSerializer.descriptor
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.latitude)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.longitude)
        // A speed of exactly 0.0f is omitted unless defaults are requested; decoding restores it
        // as 0.0f, so the value still round-trips.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            (value.speed != 0.0f)
        ) {
            compositeEncoder.encodeFloatElement(descriptor, 2, value.speed)
        }
        // A null accuracy is omitted the same way; a non-null one is written through the nullable
        // element call.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            (value.speedAccuracyMetersPerSecond != null)
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 3,
                FloatSerializer, value.speedAccuracyMetersPerSecond
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
