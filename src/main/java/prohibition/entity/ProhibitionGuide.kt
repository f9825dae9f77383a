package prohibition.entity

import app.serialization.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * 禁止ガイドクラスです。ProhibitionGuideResponse のレスポンス属性に利用されます。
 *
 * @property prohibitionGuideId 禁止ガイドの識別子です。
 * @property headerTitle ヘッダーのタイトルです。
 * @property contentImageType コンテンツ画像のタイプです。
 * @property footerTitle フッターのタイトルです。
 * @property footerBody フッターの本文です。
 * @property buttonLabel ボタンのラベルです。
 * @property mapFocusLocation マップのフォーカス位置です。
 * @property prohibitedAreas 禁止エリアの一覧情報です。
 */
@Serializable
public data class ProhibitionGuide(
    val prohibitionGuideId: String,
    val headerTitle: String,
    val contentImageType: ContentImageType,
    val footerTitle: String,
    val footerBody: String,
    val buttonLabel: String,
    val mapFocusLocation: Location,
    val prohibitedAreas: List<ProhibitedArea>
) {

    /**
     * マップ上の座標情報です。
     *
     * @property latitude 緯度です。
     * @property longitude 経度です。
     */
    @Serializable
    public data class Location(val latitude: Double, val longitude: Double)

    /**
     * Indexed by element position. ProhibitionGuideSerializer reads slots 2 and 7 with !!, so
     * those slots must stay non-null. The null slots belong to elements that the serializer
     * handles directly with StringSerializer or LocationSerializer.
     */
    public companion object {
        /** 要素の順に並べた子要素のシリアライザーです。組み込み型の要素は null です。 */
        public val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ContentImageType.serializer(),
            null,
            null,
            null,
            null,
            ListSerializer(ProhibitedAreaSerializer)
        )
    }
}
