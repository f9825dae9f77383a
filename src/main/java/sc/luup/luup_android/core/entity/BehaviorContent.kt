/*
 * Maps a string-keyed map into BehaviorContent, turning the nested "button" and "label" maps into
 * their own types; the two predicates then read the built value.
 */
package sc.luup.luup_android.core.entity

data class BehaviorContent(
    val text: String?,
    val color: String?,
    val detail: String?,
    val title: String?,
    val imageUrl: String?,
    val button: Button?,
    val label: Label?,
    val displayType: String?
) {
    data class Button(
        val text: String?
    )

    data class Label(
        val color: String?,
        val text: String?
    )

    /**
     * True only when both text and detail were present in the source map.
     */
    fun isNotificationPresent(): Boolean = text != null && detail != null

    fun isDisplayTypeNormal(): Boolean = displayType == "normal"

    companion object {

        private fun Map<String, String>.toButton(): Button = Button(this["text"].toString())

        private fun Map<String, String>.toLabel(): Label =
            Label(this["color"].toString(), this["text"].toString())

        fun Map<String, String>.toBehaviorContent(): BehaviorContent = BehaviorContent(
            this["text"],
            this["color"].toString(),
            this["detail"],
            this["title"].toString(),
            this["imageUrl"].toString(),
            (this["button"] as Map<String, String>?)?.toButton(),
            (this["label"] as Map<String, String>?)?.toLabel(),
            this["displayType"].toString()
        )
    }
}
