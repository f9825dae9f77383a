/*
 * Converts Menu2 to and from a structure with one optional string element, image_url, for
 * kotlinx.serialization formats. deserialize walks the decoder's element indices until DECODE_DONE
 * and records in a bit mask whether the element was seen. serialize writes the element only when
 * needed.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object MenuSerializer : GeneratedSerializer<Menu2> {
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("sc.luup.luup_android.core.entity.Menu") {
		element("image_url", String.serializer().descriptor, isOptional = true)
	}
	
	/**
	 * Has one entry, matching element 0 of descriptor.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())
	
	override fun deserialize(decoder: Decoder): Menu2 {
		var imageUrl: String? = null
		// Bit 0 set means image_url appeared in the input.
		var bitMask0 = 0
		with(decoder) {
			val input = beginStructure(descriptor)
			while (true) {
				val index = input.decodeElementIndex(descriptor)
				// Any index other than 0 throws UnknownFieldException.
				when (index) {
					CompositeDecoder.DECODE_DONE -> break
					0 -> {
						imageUrl = input.decodeStringElement(descriptor, 0)
						bitMask0 = 1
					}
					else -> throw UnknownFieldException(index)
				}
			}
			input.endStructure(descriptor)
		}
		// An absent field keeps the class default
		return if ((bitMask0 and 1) == 0) Menu2() else Menu2(imageUrl!!)
	}
	
	override fun serialize(encoder: Encoder, value: Menu2) = with(encoder) {
		val output = beginStructure(descriptor)
		// Skips the element when it equals the compared literal and the format does not ask for
		// defaults. Decoding that output then takes the Menu2() path.
		if (output.shouldEncodeElementDefault(descriptor, 0) || (value.imageUrl != "")) {
			output.encodeStringElement(descriptor, 0, value.imageUrl)
		}
		output.endStructure(descriptor)
	}
	
	override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
