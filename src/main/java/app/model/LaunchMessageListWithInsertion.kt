/*
 * Holds an ordered list of launch messages plus an optional inserted one, both parcelable and
 * serializable. The companion array puts a list serializer in slot 0 and leaves slot 1 null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
@Parcelize
data class LaunchMessageListWithInsertion(
  val ordered: List<LaunchMessage>,
  val inserted: LaunchMessage? = null
) : Parcelable {
  companion object {
    val serializers: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>?>(2).apply {
      this[0] = ListSerializer(LaunchMessageSerializer)
    }
  }
}
