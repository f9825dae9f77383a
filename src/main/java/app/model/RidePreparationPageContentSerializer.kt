/*
 * Converts RidePreparationPageContent to and from kotlinx serialization structures with two
 * optional elements: a nullable errorLabel string and a status handled by StatusSerializer.
 * Decoding loops over element indices until DECODE_DONE and then fills defaults for what was
 * absent. Encoding leaves out each element that equals its default unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object RidePreparationPageContentSerializer : GeneratedSerializer<RidePreparationPageContent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
        "sc.luup.luup_android.core.entity.RidePreparationPageContent",
        this, 2).apply {
                addElement("errorLabel", true)
                addElement("status", true)
         }

     /**
      * Order matches element indices: the nullable string serializer for errorLabel at 0, and
      * StatusSerializer for status at 1.
      */
     override fun childSerializers(): Array<out KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StatusSerializer
     )

     public override fun deserialize(decoder: Decoder): RidePreparationPageContent {
        val descriptor: SerialDescriptor = this@RidePreparationPageContentSerializer.descriptor
        val compositeDecoder: CompositeDecoder =
            decoder.beginStructure(descriptor)
        var errorLabel: String? = null
        var status: OnboardingStatus? = null
        var bitMask0: Int = 0
        var loop: Int = 1
        while (loop != 0) {
            when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = 0
                0 -> {
                    // An explicit null still sets bit 0x1, so it survives decoding instead of
                    // being replaced by "".
                    errorLabel = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                        StringSerializer, errorLabel
                    )
                    bitMask0 = bitMask0.or(0x00000001)
                }
                1 -> {
                    // The current status, null on first sight, is passed as the previous value to
                    // decodeSerializableElement.
                    status = compositeDecoder.decodeSerializableElement(descriptor, 1,
                        StatusSerializer, status
                    )
                    bitMask0 = bitMask0.or(0x00000002)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Elements missing from the input take their default values
        return RidePreparationPageContent(
            if ((bitMask0 and 0x00000001) == 0) "" else errorLabel,
            status ?: OnboardingStatus()
        )
    }

    /**
     * Example: errorLabel "Error" with a default status writes only element 0.
     */
    public override
            fun serialize(encoder: Encoder, `value`: RidePreparationPageContent) {
        val descriptor: SerialDescriptor = this@RidePreparationPageContentSerializer.descriptor
        val compositeEncoder: CompositeEncoder =
            encoder.beginStructure(descriptor)
        // errorLabel is compared with "", not null: "" is omitted, while null differs and is
        // written as an explicit null, which decoding then keeps.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            (value.errorLabel != "")
        ) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer,
                value.errorLabel)
        }
        // status is compared by equals with a new OnboardingStatus(); a status equal to it is
        // omitted, and decoding restores an OnboardingStatus() in its place.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            (value.status != OnboardingStatus())
        ) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, StatusSerializer,
                value.status)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
