/*
 * Maps RemainingBatteryLevel to a four-key structure whose keys, level_0 to level_3, hold Int
 * thresholds named empty, low, high and max. deserialize reads the keys in any order into locals
 * and a presence mask for the RemainingBatteryLevel constructor. serialize writes all four keys on
 * every call, with no default check.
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
public object RemainingBatteryLevelSerializer : GeneratedSerializer<RemainingBatteryLevel> {
    /**
     * All four elements are declared non-optional, unlike the elements in the other serializers
     * here. Key level_0 fills emptyThreshold, level_1 fills lowThreshold, level_2 fills
     * highThreshold and level_3 fills maxThreshold.
     */
    override val descriptor: SerialDescriptor =
  PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.RemainingBatteryLevel", this, 4).apply {
    addElement("level_0", false)
    addElement("level_1", false)
    addElement("level_2", false)
    addElement("level_3", false)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
  val serializer = Int.serializer()
  return arrayOf(serializer, serializer, serializer, serializer)
}
  override fun deserialize(decoder: Decoder): RemainingBatteryLevel {
  val descriptor = descriptor
  val inputComposite = decoder.beginStructure(descriptor)
  var loop = true
  // Bits 1, 2, 4 and 8 mark elements 0 to 3. Reading all four gives 15, while input without
  // level_3 gives 7 and leaves maxThreshold at 0.
  var bitMask = 0
  var declaredField_emptyThreshold: Int = 0
  var declaredField_lowThreshold: Int = 0
  var declaredField_highThreshold: Int = 0
  var declaredField_maxThreshold: Int = 0
  while (loop)   {
    when (val i = inputComposite.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          declaredField_emptyThreshold = inputComposite.decodeIntElement(descriptor, 0)
          bitMask = bitMask or 1
        }

        1 -> {
          declaredField_lowThreshold = inputComposite.decodeIntElement(descriptor, 1)
          bitMask = bitMask or 2
        }

        2 -> {
          declaredField_highThreshold = inputComposite.decodeIntElement(descriptor, 2)
          bitMask = bitMask or 4
        }

        3 -> {
          declaredField_maxThreshold = inputComposite.decodeIntElement(descriptor, 3)
          bitMask = bitMask or 8
        }

        else -> throw UnknownFieldException(i)
    }
}
  inputComposite.endStructure(descriptor)
  return RemainingBatteryLevel(bitMask, declaredField_emptyThreshold, declaredField_lowThreshold, declaredField_highThreshold, declaredField_maxThreshold)
}
  override fun serialize(encoder: Encoder, `value`: RemainingBatteryLevel) {
  val descriptor = descriptor
  val outputComposite = encoder.beginStructure(descriptor)
  // Writes follow element order 0 to 3 and have no condition, so the output always carries all
  // four keys.
  outputComposite.encodeIntElement(descriptor, 0, value.emptyThreshold)
  outputComposite.encodeIntElement(descriptor, 1, value.lowThreshold)
  outputComposite.encodeIntElement(descriptor, 2, value.highThreshold)
  outputComposite.encodeIntElement(descriptor, 3, value.maxThreshold)
  outputComposite.endStructure(descriptor)
}
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
