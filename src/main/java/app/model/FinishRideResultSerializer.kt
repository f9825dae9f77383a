/*
 * Reads and writes FinishRideResult as a seven-element structure for kotlinx.serialization. The
 * descriptor fixes each element's name and index, and childSerializers lists the element
 * serializers in that same order. Deserialize and serialize both address elements by those
 * indices, so adding or reordering an element means changing all four places together. Nested
 * values go through PriceSerializer, ButtonSerializer, FeedbackSurveyListSerializer and the
 * nullable message and banner serializers.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object FinishRideResultSerializer : GeneratedSerializer<FinishRideResult> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FinishRideResult", this, 7).apply {
                // The second argument marks an element optional, so only message, survey and
                // banner may be absent from input.
                addElement("rideId", false)
                addElement("message", true)
                addElement("price", false)
                addElement("button", false)
                addElement("survey", true)
                addElement("banner", true)
                addElement("rideMode", false)
            }

    /**
     * Entry i must be the serializer for element i of the descriptor. Message and banner are
     * wrapped as nullable so that explicit nulls are accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            FinishRideMessageSerializer.nullable,
            PriceSerializer,
            ButtonSerializer,
            FeedbackSurveyListSerializer,
            BannerMessageSerializer.nullable,
            RideMode.serializer()
        )

    override fun deserialize(decoder: Decoder): FinishRideResult = decoder.decodeStructure(descriptor) {
        // Each field starts null so the loop can fill them in any input order. After the loop, a
        // null required field means its key never appeared.
        var rideId: String? = null
        var message: Message? = null
        var price: Price? = null
        var button: ButtonState? = null
        var feedbackSurveyList: FeedbackSurveyList? = null
        var notification: BannerMessage? = null
        var rideMode: RideMode? = null

        var keepReading: Boolean
        do {
            // Loops over element indices as the decoder reports them, until DECODE_DONE. An index
            // outside 0..6 throws UnknownFieldException.
            keepReading = when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    rideId = decodeStringElement(descriptor, index)
                    true
                }

                1 -> {
                    message = decodeNullableSerializableElement(descriptor, index, FinishRideMessageSerializer, message)
                    true
                }

                2 -> {
                    price = decodeSerializableElement(descriptor, index, PriceSerializer, price)
                    true
                }

                3 -> {
                    button = decodeSerializableElement(descriptor, index, ButtonSerializer, button)
                    true
                }

                4 -> {
                    feedbackSurveyList = decodeSerializableElement(descriptor, index, FeedbackSurveyListSerializer, feedbackSurveyList)
                    true
                }

                5 -> {
                    notification = decodeNullableSerializableElement(descriptor, index, BannerMessageSerializer, notification)
                    true
                }

                6 -> {
                    rideMode = decodeSerializableElement(descriptor, index, RideMode.serializer(), rideMode)
                    true
                }

                CompositeDecoder.DECODE_DONE -> false

                else -> throw UnknownFieldException(index)
            }
        } while (keepReading)

        // A missing rideId, price, button or rideMode fails with a NullPointerException from !!.
        // An absent survey becomes FeedbackSurveyList(), and an absent message or banner stays
        // null.
        FinishRideResult(
            rideId = rideId!!,
            message = message,
            price = price!!,
            button = button!!,
            feedbackSurveyList = feedbackSurveyList ?: FeedbackSurveyList(),
            banner = notification,
            rideMode = rideMode!!,
        )
    }

    override fun serialize(encoder: Encoder, value: FinishRideResult): Unit =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.rideId)
            // Optional elements are written only when they differ from their decoding default
            // (null, or FeedbackSurveyList()). The exception is when the format asks for defaults
            // to be encoded, through shouldEncodeElementDefault.
            if (shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                encodeNullableSerializableElement(descriptor, 1, FinishRideMessageSerializer, value.message)
            }
            encodeSerializableElement(descriptor, 2, PriceSerializer, value.price)
            encodeSerializableElement(descriptor, 3, ButtonSerializer, value.button)
            // Relies on FeedbackSurveyList equality: a value equal to FeedbackSurveyList() is left
            // out, and decoding restores it from the same default.
            if (shouldEncodeElementDefault(descriptor, 4) || value.feedbackSurveyList != FeedbackSurveyList()) {
                encodeSerializableElement(descriptor, 4, FeedbackSurveyListSerializer, value.feedbackSurveyList)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.banner != null) {
                encodeNullableSerializableElement(descriptor, 5, BannerMessageSerializer, value.banner)
            }
            encodeSerializableElement(descriptor, 6, RideMode.serializer(), value.rideMode)
        }

}
