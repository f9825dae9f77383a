/*
 * Serializes and deserializes MessageRemoteDataSource.MessageRequestData with
 * kotlinx.serialization over four elements: version, lat, lng and device. The element order in
 * descriptor fixes the indices that childSerializers and deserialize rely on, so the three must
 * change together. Deserialization reads elements in whatever order the decoder yields them,
 * records which were seen in a bitmask, and hands both to the generated constructor. Serialization
 * delegates to write$Self inside one structure.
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

internal object MessageRequestDataSerializer : GeneratedSerializer<MessageRemoteDataSource.MessageRequestData> {
    /**
     * The second addElement argument marks optionality: version and device may be absent, while
     * lat and lng are expected in the input even though their values may be null.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.data.source.remote.MessageRemoteDataSource.MessageRequestData", this, 4)
            .apply {
                addElement("version", true)
                addElement("lat", false)
                addElement("lng", false)
                addElement("device", true)
            }

    /**
     * Indexed like the descriptor: 0 is version, 1 is lat, 2 is lng and 3 is device.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): MessageRemoteDataSource.MessageRequestData {
        val serialDesc = descriptor
        // Bit i is set when element i is decoded, so input holding only lat and lng yields 0b0110,
        // which is 6. The constructor receives this as seen1 to tell present fields from absent
        // ones.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Double? = null
        var local2: Double? = null
        var local3: String? = null
        val compositeDecoder = decoder.beginStructure(serialDesc)
        var endOfInput = false
        while (!endOfInput) {
            // Any index past 3 throws UnknownFieldException, and the loop ends only on
            // DECODE_DONE.
            when (val decodeIndex = compositeDecoder.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> endOfInput = true
                0 ->
                    {
                        local0 = compositeDecoder.decodeStringElement(serialDesc, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                1 ->
                    {
                        // A null value is accepted here rather than failing, matching the nullable
                        // child serializer for lat.
                        local1 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = serialDesc,
                                index = 1,
                                deserializer = Double.serializer(),
                                previousValue = local1
                            ) as Double?
                        bitMask0 = bitMask0 or 0b10
                    }

                2 ->
                    {
                        local2 =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor = serialDesc,
                                index = 2,
                                deserializer = Double.serializer(),
                                previousValue = local2
                            ) as Double?
                        bitMask0 = bitMask0 or 0b100
                    }

                3 ->
                    {
                        local3 = compositeDecoder.decodeStringElement(serialDesc, 3)
                        bitMask0 = bitMask0 or 0b1000
                    }

                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        compositeDecoder.endStructure(serialDesc)
        @Suppress("UNCHECKED_CAST")
        return MessageRemoteDataSource.MessageRequestData(
            seen1 = bitMask0,
            version = local0,
            lat = local1,
            lng = local2,
            device = local3,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: MessageRemoteDataSource.MessageRequestData) {
        val serialDesc = descriptor
        val compositeEncoder = encoder.beginStructure(serialDesc)
        // write$Self decides which fields to emit; this method only opens and closes the structure
        // around it.
        MessageRemoteDataSource.MessageRequestData.`write$Self`(value, compositeEncoder, serialDesc)
        compositeEncoder.endStructure(serialDesc)
    }
}
