package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** UIモデル - ピンバッジ。 */
@Serializable
@Parcelize
data class PinBadgeUi(
    val searchType: PinUiSearchType?,
) : Parcelable
