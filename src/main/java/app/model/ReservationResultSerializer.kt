/*
 * Serializes ReservationResult as a one-key structure whose optional dialog element holds a
 * nullable ReservationResultDialog. ReservationResultDialogSerializer handles that element in both
 * directions. deserialize reads the key into a local and a presence mask for the ReservationResult
 * constructor. serialize writes dialog only when it is non-null or the format asks for defaults.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ReservationResultSerializer : GeneratedSerializer<ReservationResult> {
    override val descriptor: SerialDescriptor =
  PluginGeneratedSerialDescriptor("sc.luup.luup_android.core.entity.ReservationResult", this, 1).apply {
    addElement("dialog", true)
  }

    override fun childSerializers(): Array<KSerializer<*>> {
  return arrayOf(ReservationResultDialogSerializer.nullable)
}
  override fun deserialize(decoder: Decoder): ReservationResult {
  val descriptor = descriptor
  val inputComposite = decoder.beginStructure(descriptor)
  var loop = true
  var bitMask = 0
  // The dialog stays null when the key is missing. An explicit null in input also yields null but
  // sets the mask to 1, so the two cases reach the constructor with different masks.
  var declaredField_dialog: ReservationResultDialog? = null
  while (loop)   {
    when (val i = inputComposite.decodeElementIndex(descriptor)) {
        -1 -> loop = false
        0 -> {
          declaredField_dialog = inputComposite.decodeNullableSerializableElement(descriptor, 0, ReservationResultDialogSerializer, declaredField_dialog)
          bitMask = 1
        }

        else -> throw UnknownFieldException(i)
    }
}
  inputComposite.endStructure(descriptor)
  return ReservationResult(bitMask, declaredField_dialog)
}
  override fun serialize(encoder: Encoder, `value`: ReservationResult) {
  val descriptor = descriptor
  val outputComposite = encoder.beginStructure(descriptor)
  // A null dialog is left out unless defaults are requested, so writing a result with a null
  // dialog then yields an empty structure.
  if(outputComposite.shouldEncodeElementDefault(descriptor, 0) || value.dialog != null)   {
    outputComposite.encodeNullableSerializableElement(descriptor, 0, ReservationResultDialogSerializer, value.dialog)
}
  outputComposite.endStructure(descriptor)
}
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
