/*
 * Provides a shared String callback that accepts any value and does nothing.
 */
package app.ui.text

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
