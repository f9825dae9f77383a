/*
 * Converts EndRideReportSubCategory to and from a structure of two strings, name and label, for
 * kotlinx.serialization formats. The init block builds the descriptor once. Both deserialize and
 * serialize address fields by their index in that descriptor, so indices 0 and 1 must stay paired
 * with name and label in all three places.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EndRideReportSubCategorySerializer : GeneratedSerializer<EndRideReportSubCategory> {
   
   override val descriptor: SerialDescriptor
   
   init {
      // The count 2 must match the number of addElement calls; the true flags mark both elements
      // optional, so input may omit either one.
      val serialDesc = PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.EndRideReportSubCategory", this, 2)
      serialDesc.addElement("name", true)
      serialDesc.addElement("label", true)
      descriptor = serialDesc
   }
   
   override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf<KSerializer<*>>(String.serializer(), String.serializer())
   }
   
   override fun deserialize(decoder: Decoder): EndRideReportSubCategory {
      val desc = descriptor
      // An omitted field keeps this default; for example, input holding only label decodes to name
      // "".
      var name = ""
      var label = ""
      val input = decoder.beginStructure(desc)
      loop@ while(true) {
      when(val index = input.decodeElementIndex(desc)) {
      // Elements may arrive in any order; decoding ends only when the decoder signals completion.
      CompositeDecoder.DECODE_DONE -> break@loop
      0 -> name = input.decodeStringElement(desc, 0)
      1 -> label = input.decodeStringElement(desc, 1)
      else -> throw UnknownFieldException(index)
      }
      }
      input.endStructure(desc)
      return EndRideReportSubCategory(name, label)
   }
   
   override fun serialize(encoder: Encoder, value: EndRideReportSubCategory) {
      val desc = descriptor
      val out = encoder.beginStructure(desc)
      // Fields equal to their "" default are only written when the format asks for defaults
      if (out.shouldEncodeElementDefault(desc, 0) || value.name != "") out.encodeStringElement(desc, 0, value.name)
      if (out.shouldEncodeElementDefault(desc, 1) || value.label != "") out.encodeStringElement(desc, 1, value.label)
      out.endStructure(desc)
   }
   
   /**
    * The type has no type parameters, so the array is empty.
    */
   override fun typeParametersSerializers(): Array<KSerializer<*>> {
      return emptyArray()
   }
}
