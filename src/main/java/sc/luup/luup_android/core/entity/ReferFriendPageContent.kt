/*
 * Holds referral page content, decodable with kotlinx.serialization and passable between Android
 * components as a Parcelable.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as empty values.
 */
@Parcelize
@Serializable
data class ReferFriendPageContent(
    val topImageUrl: String = "",
    val headerText: String = "",
    val shareTextTemplate: String = "",
    val contents: List<Contents> = emptyList(),
) : Parcelable
