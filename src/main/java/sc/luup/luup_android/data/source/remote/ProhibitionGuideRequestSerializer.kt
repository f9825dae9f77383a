/*
 * Serializes and deserializes ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest with
 * kotlinx.serialization across seven elements: lang, serialNumber, startPortId, endPortId,
 * latitude, longitude and routeNavigationId. The descriptor order fixes element indices 0 to 6,
 * which childSerializers and each branch of deserialize must match. deserialize collects values
 * and a seen-bitmask in a loop, then builds the object through the generated constructor, while
 * serialize wraps write$Self in a structure.
 */
package sc.luup.luup_android.data.source.remote

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProhibitionGuideRequestSerializer : GeneratedSerializer<ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest> {
    /**
     * Only lang and routeNavigationId are marked optional. The other five are expected in the
     * input, although startPortId, latitude and longitude may carry null.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.data.source.remote.ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest", this, 7).apply {
            addElement("lang", true)
            addElement("serialNumber", false)
            addElement("startPortId", false)
            addElement("endPortId", false)
            addElement("latitude", false)
            addElement("longitude", false)
            addElement("routeNavigationId", true)
        }

    /**
     * Order mirrors the descriptor. Indices 2 and 6 are nullable strings while 1 and 3 are not, so
     * a null serialNumber or endPortId fails to decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest {
        // Bit i records that element i was read. A request with everything except lang and
        // routeNavigationId gives 0b0111110, which is 62, passed as seen1.
        var bitMask0 = 0
        // Elements never seen keep null here, so seen1 is what distinguishes an absent element
        // from an explicit null.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: Double? = null
        var local5: Double? = null
        var local6: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var endOfInput = false
        while (!endOfInput) {
            // Elements may arrive in any order, and an index outside 0 to 6 throws
            // UnknownFieldException.
            when (val decodeIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> endOfInput = true
                0 ->
                    {
                        local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                1 ->
                    {
                        local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                2 ->
                    {
                        // Unlike endPortId, startPortId is decoded as nullable, so a null value is
                        // accepted.
                        local2 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = String.serializer(),
                                previousValue = local2
                            ) as String?
                        bitMask0 = bitMask0 or 0b100
                    }
                3 ->
                    {
                        local3 = compositeDecoder.decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0b1000
                    }
                4 ->
                    {
                        // Coordinates are nullable, so a request made without a location still
                        // decodes.
                        local4 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 4,
                                deserializer = Double.serializer(),
                                previousValue = local4
                            ) as Double?
                        bitMask0 = bitMask0 or 0b10000
                    }
                5 ->
                    {
                        local5 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 5,
                                deserializer = Double.serializer(),
                                previousValue = local5
                            ) as Double?
                        bitMask0 = bitMask0 or 0b100000
                    }
                6 ->
                    {
                        local6 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 6,
                                deserializer = String.serializer(),
                                previousValue = local6
                            ) as String?
                        bitMask0 = bitMask0 or 0b1000000
                    }
                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        // Must follow the loop so the decoder sees the structure closed before the object is
        // built.
        compositeDecoder.endStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        return ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest(
            seen1 = bitMask0,
            lang = local0,
            serialNumber = local1,
            startPortId = local2,
            endPortId = local3,
            latitude = local4,
            longitude = local5,
            routeNavigationId = local6,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Encoding of each field, including any handling of defaults, is left to write$Self.
        ProhibitionGuideRemoteDataSourceImpl.ProhibitionGuideRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
