/*
 * Holds the single callback for returning to the preparation top screen.
 */
package app.ui.compose2

internal data class PreparationTopActions(
    val onBackToPreparationTopClick: () -> Unit,
) {
    override fun toString(): String =
        "Actions(onBackToPreparationTopClick=$onBackToPreparationTopClick)"
}
