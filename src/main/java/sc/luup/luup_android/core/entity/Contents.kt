package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 本文とタイトルから成るコンテンツ
 */
@Serializable
@Parcelize
data class Contents(
    val body: String = "",
    val title: String = "",
) : Parcelable
