/*
 * Converts FeatureStatus to and from a structure with one key, location_read_timeout_ms, which
 * carries a Long. deserialize reads keys until the decoder reports the end. It then hands a
 * presence mask and the value to the FeatureStatus constructor. serialize writes the key only when
 * the value differs from 30_000L or the format asks for defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object FeatureStatusSerializer : GeneratedSerializer<FeatureStatus> {
    /**
     * Element 0 is declared optional, so input without the key still gets through the read loop.
     * In that case the local stays at 0L and the mask at 0.
     */
    override val descriptor: SerialDescriptor =
  PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.FeatureStatus", this, 1).apply {
    addElement("location_read_timeout_ms", true)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
  val serializer = Long.serializer()
  return arrayOf(serializer)
}
  override fun deserialize(decoder: Decoder): FeatureStatus {
  val descriptor = descriptor
  val inputComposite = decoder.beginStructure(descriptor)
  var loop = true
  var bitMask = 0
  var declaredField_locationReadTimeoutMs: Long = 0L
  while (loop)   {
    when (val i = inputComposite.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          declaredField_locationReadTimeoutMs = inputComposite.decodeLongElement(descriptor, 0)
          // The mask is assigned rather than or-ed, which is enough with a single element: it ends
          // as 1 if the key appeared and 0 otherwise.
          bitMask = 1
        }

        else -> throw UnknownFieldException(i)
    }
}
  inputComposite.endStructure(descriptor)
  return FeatureStatus(bitMask, declaredField_locationReadTimeoutMs)
}
  override fun serialize(encoder: Encoder, `value`: FeatureStatus) {
  val descriptor = descriptor
  val outputComposite = encoder.beginStructure(descriptor)
  if(outputComposite.shouldEncodeElementDefault(descriptor, 0) || value.locationReadTimeoutMs != 30_000L)   {
    outputComposite.encodeLongElement(descriptor, 0, value.locationReadTimeoutMs)
}
  outputComposite.endStructure(descriptor)
}
  /**
   * FeatureStatus has no type parameters, so there are no serializers to supply here.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
