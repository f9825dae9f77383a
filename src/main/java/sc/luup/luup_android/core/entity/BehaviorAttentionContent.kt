/*
 * Converts a loosely typed map with nested "title" and "detail" maps into this value, taking each
 * nested "text" entry.
 */
package sc.luup.luup_android.core.entity

data class BehaviorAttentionContent(
    val title: Detail?,
    val detail: Detail?
) {
    data class Detail(
        val text: String?
    )

    companion object {

        private fun Map<String, *>.toDetail(): Detail = Detail(this["text"] as? String)

        fun Map<String, *>.toBehaviorAttentionContent(): BehaviorAttentionContent =
            BehaviorAttentionContent(
                (this["title"] as Map<String, *>?)?.toDetail(),
                (this["detail"] as Map<String, *>?)?.toDetail()
            )
    }
}
