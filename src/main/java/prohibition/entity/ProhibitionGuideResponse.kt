/*
 * Holds a nullable notice id and a list of guides, with a serializer table whose entry at index 1
 * is used by ProhibitionGuideResponseSerializer.
 */
package prohibition.entity

import app.serialization.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * 禁止ガイドのレスポンスクラスです。
 *
 * @property prohibitionNoticeId 禁止事項通知の識別子です。
 * @property prohibitionGuides 禁止ガイドの一覧です。
 */
@Serializable
public data class ProhibitionGuideResponse(
    val prohibitionNoticeId: String?,
    val prohibitionGuides: List<ProhibitionGuide>
) {

    /**
     * ProhibitionGuideResponseSerializer reads index 1 with !! and a cast, so that entry must stay
     * a non-null list serializer.
     */
    public companion object {
        /** 要素の順に並べた子要素のシリアライザーです。組み込み型の要素は null です。 */
        public val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(ProhibitionGuideSerializer)
        )
    }
}
