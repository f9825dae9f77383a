/*
 * Reads and writes a FriendReferralCode as a two-element structure, mapping the referringCode key
 * to the value property and expirationLabel to expirationLabel. Both keys are optional. Decoding
 * loops over element indices until the decoder reports done. Encoding skips each element that
 * holds its default unless the format asks for defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FriendReferralCodeSerializer : GeneratedSerializer<FriendReferralCode> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FriendReferralCode", this, 2).apply {
    addElement("referringCode", true)
    addElement("expirationLabel", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable)

  override fun deserialize(decoder: Decoder): FriendReferralCode {
    val dec = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: String? = null
    while (true) {
      when (val index = dec.decodeElementIndex(descriptor)) {
        DECODE_DONE -> break
        // A repeated key overwrites the earlier value.
        0 -> local0 = dec.decodeStringElement(descriptor, 0)
        // The earlier value is passed in so the decoder can merge or replace it when the key
        // repeats.
        1 -> local1 = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // Both elements are optional; an absent referringCode falls back to ""
    return FriendReferralCode(value = local0 ?: "", expirationLabel = local1)
  }

  override fun serialize(encoder: Encoder, `value`: FriendReferralCode) {
    val output = encoder.beginStructure(descriptor)
    // An empty value is left out, and the decode fallback turns it back into an empty string. So
    // FriendReferralCode("ABC", null) writes only referringCode.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.value != "") output.encodeStringElement(descriptor, 0, value.value)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.expirationLabel != null) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.expirationLabel)
    output.endStructure(descriptor)
  }
}
