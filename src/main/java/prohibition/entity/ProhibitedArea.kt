package prohibition.entity

import kotlinx.serialization.Serializable

/**
 * 禁止エリアクラスです。ProhibitionGuide のレスポンス属性に利用されます。
 *
 * @property prohibitedAreaId 禁止エリアの識別子です。
 * @property pinLocation 禁止エリアのピンの座標情報です。
 */
@Serializable
public data class ProhibitedArea(
    val prohibitedAreaId: String,
    val pinLocation: ProhibitionGuide.Location
)
