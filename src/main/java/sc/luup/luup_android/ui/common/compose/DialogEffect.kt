/*
 * Holds the contents of a dialog: title, message, header image URL and button text, plus a
 * shouldResetMap flag. Its emptiness flags decide whether the dialog is shown at all. update
 * returns a changed copy.
 */
package sc.luup.luup_android.ui.common.compose

/**
 * 再検討予定。
 * EndRideまわり、EndRideまわり、LuupCamera で使用中。
 * */
@Deprecated(
    message = """
        再検討予定。
        EndRideまわり、EndRideまわり、LuupCamera で使用中。
    """,
    replaceWith = ReplaceWith("@Composable fun LuupDialogLayout, LuupDialogUiState")
)
data class DialogEffect(
    val title: String? = null,
    val message: String? = null,
    val imageUrl: String? = null,
    val generalButtonText: String? = null,
    val shouldResetMap: Boolean = false,
) {
    /**
     * This is computed once at construction and ignores generalButtonText and shouldResetMap.
     */
    val isEmpty = title == null && message == null && imageUrl == null
    val isNotEmpty = isEmpty.not()

    /**
     * Each parameter defaults to the current value, so only the named arguments change in the
     * returned copy.
     */
    fun update(
        title: String? = this.title,
        message: String? = this.message,
        imageUrl: String? = this.imageUrl,
        generalButtonText: String? = this.generalButtonText,
        shouldResetMap: Boolean = this.shouldResetMap,
    ) = this.copy(
        title = title,
        message = message,
        imageUrl = imageUrl,
        generalButtonText = generalButtonText,
        shouldResetMap = shouldResetMap,
    )
}
