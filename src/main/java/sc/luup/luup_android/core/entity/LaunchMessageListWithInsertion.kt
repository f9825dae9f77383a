/*
 * Pairs an ordered list of launch messages with an optional inserted one, serializable and
 * parcelable.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LaunchMessageListWithInsertion(
    val ordered: List<LaunchMessage>,
    val inserted: LaunchMessage?
) : Parcelable
