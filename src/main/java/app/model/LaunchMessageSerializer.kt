/*
 * Reads and writes LaunchMessage as an eleven-key structure: six strings, a Boolean flag, a
 * nullable Double, a nullable icon string, a nullable LinkStyle and a closing-text string.
 * deserialize collects each key into a local and a presence mask, then passes both to the
 * LaunchMessage constructor. serialize writes a key only when its value differs from a per-type
 * baseline or the format requests defaults. The LinkStyle serializer is taken from
 * LaunchMessage.childSerializers at index 9 in every method that needs it, so that array and this
 * descriptor must keep the same element order.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LaunchMessageSerializer : GeneratedSerializer<LaunchMessage> {
    /**
     * Every element is declared optional, so any key may be missing from input. The order here
     * fixes the indices used in the read loop, the mask bits and the write order.
     */
    override val descriptor: SerialDescriptor =
  PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.LaunchMessage", this, 11).apply {
    addElement("id", true)
    addElement("image", true)
    addElement("title", true)
    addElement("body", true)
    addElement("linkText", true)
    addElement("link", true)
    addElement("repeatedly", true)
    addElement("imageAspectRatio", true)
    addElement("icon", true)
    addElement("linkStyle", true)
    addElement("closeText", true)
  }

    /**
     * Entries follow descriptor order. One String serializer instance serves the six plain strings
     * and closeText at index 10, and its nullable form serves icon.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
  @Suppress("UNCHECKED_CAST")
  val linkStyleSerializer = LaunchMessage.childSerializers[9] as KSerializer<LinkStyle>
  val serializer = String.serializer()
  return arrayOf(serializer, serializer, serializer, serializer, serializer, serializer, Boolean.serializer(), Double.serializer().nullable, serializer.nullable, linkStyleSerializer.nullable, serializer)
}
  override fun deserialize(decoder: Decoder): LaunchMessage {
  val descriptor = descriptor
  val inputComposite = decoder.beginStructure(descriptor)
  @Suppress("UNCHECKED_CAST")
  val linkStyleSerializer = LaunchMessage.childSerializers[9] as KSerializer<LinkStyle>
  var loop = true
  // Bit n is set when element n is read. For example, input with only id, repeatedly and closeText
  // gives 1 or 64 or 1024 = 1089, and the constructor receives this mask along with the values.
  var bitMask = 0
  // String locals start at null and stay null for missing keys. Which value the object then gets
  // is left to the constructor, which also receives the mask.
  var declaredField_id: String? = null
  var declaredField_linkStyle: LinkStyle? = null
  var declaredField_image: String? = null
  var declaredField_title: String? = null
  var declaredField_body: String? = null
  var declaredField_linkText: String? = null
  var declaredField_link: String? = null
  var declaredField_closeText: String? = null
  var declaredField_imageAspectRatio: Double? = null
  var declaredField_icon: String? = null
  // repeatedly starts at false, so a missing key passes false along with a clear bit 6.
  var declaredField_repeatedly: Boolean = false
  while (loop)   {
    when (val i = inputComposite.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          declaredField_id = inputComposite.decodeStringElement(descriptor, 0)
          bitMask = bitMask or 1
        }

        1 -> {
          declaredField_image = inputComposite.decodeStringElement(descriptor, 1)
          bitMask = bitMask or 2
        }

        2 -> {
          declaredField_title = inputComposite.decodeStringElement(descriptor, 2)
          bitMask = bitMask or 4
        }

        3 -> {
          declaredField_body = inputComposite.decodeStringElement(descriptor, 3)
          bitMask = bitMask or 8
        }

        4 -> {
          declaredField_linkText = inputComposite.decodeStringElement(descriptor, 4)
          bitMask = bitMask or 16
        }

        5 -> {
          declaredField_link = inputComposite.decodeStringElement(descriptor, 5)
          bitMask = bitMask or 32
        }

        6 -> {
          declaredField_repeatedly = inputComposite.decodeBooleanElement(descriptor, 6)
          bitMask = bitMask or 64
        }

        7 -> {
          // The value held so far is passed back as the previous value. An explicit null in input
          // yields null but still sets bit 7.
          declaredField_imageAspectRatio = inputComposite.decodeNullableSerializableElement(descriptor, 7, Double.serializer(), declaredField_imageAspectRatio)
          bitMask = bitMask or 128
        }

        8 -> {
          declaredField_icon = inputComposite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), declaredField_icon)
          bitMask = bitMask or 256
        }

        9 -> {
          declaredField_linkStyle = inputComposite.decodeNullableSerializableElement(descriptor, 9, linkStyleSerializer, declaredField_linkStyle)
          bitMask = bitMask or 512
        }

        10 -> {
          declaredField_closeText = inputComposite.decodeStringElement(descriptor, 10)
          bitMask = bitMask or 1024
        }

        else -> throw UnknownFieldException(i)
    }
}
  // endStructure must follow the loop so the decoder closes the structure before the object is
  // built.
  inputComposite.endStructure(descriptor)
  return LaunchMessage(bitMask, declaredField_id, declaredField_image, declaredField_title, declaredField_body, declaredField_linkText, declaredField_link, declaredField_repeatedly, declaredField_imageAspectRatio, declaredField_icon, declaredField_linkStyle, declaredField_closeText)
}
  override fun serialize(encoder: Encoder, `value`: LaunchMessage) {
  val descriptor = descriptor
  val outputComposite = encoder.beginStructure(descriptor)
  // Each write is skipped when the value equals its baseline here and shouldEncodeElementDefault
  // does not ask for it. The baselines are "" for strings, false for repeatedly and null for the
  // three nullable elements. For example, when defaults are not requested, a message whose only
  // non-baseline value is title writes just the title key.
  if(outputComposite.shouldEncodeElementDefault(descriptor, 0) || value.id != "")   {
    outputComposite.encodeStringElement(descriptor, 0, value.id)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 1) || value.image != "")   {
    outputComposite.encodeStringElement(descriptor, 1, value.image)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 2) || value.title != "")   {
    outputComposite.encodeStringElement(descriptor, 2, value.title)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 3) || value.body != "")   {
    outputComposite.encodeStringElement(descriptor, 3, value.body)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 4) || value.linkText != "")   {
    outputComposite.encodeStringElement(descriptor, 4, value.linkText)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 5) || value.link != "")   {
    outputComposite.encodeStringElement(descriptor, 5, value.link)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 6) || value.repeatedly)   {
    outputComposite.encodeBooleanElement(descriptor, 6, value.repeatedly)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 7) || value.imageAspectRatio != null)   {
    val doubleSerializer: KSerializer<Double> = Double.serializer()
    outputComposite.encodeNullableSerializableElement(descriptor, 7, doubleSerializer, value.imageAspectRatio)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 8) || value.icon != null)   {
    val stringSerializer: KSerializer<String> = String.serializer()
    outputComposite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.icon)
}
  if(outputComposite.shouldEncodeElementDefault(descriptor, 9) || value.linkStyle != null)   {
    @Suppress("UNCHECKED_CAST")
    val linkStyleSerializer = LaunchMessage.childSerializers[9] as KSerializer<LinkStyle>
    outputComposite.encodeNullableSerializableElement(descriptor, 9, linkStyleSerializer, value.linkStyle)
}
  // closeText is element 10 and is written last, after linkStyle, in keeping with descriptor
  // order.
  if(outputComposite.shouldEncodeElementDefault(descriptor, 10) || value.closeText != "")   {
    outputComposite.encodeStringElement(descriptor, 10, value.closeText)
}
  outputComposite.endStructure(descriptor)
}
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
