/*
 * Rule that matches when Position.primary or Position.secondary matches the text.
 */
package textrules

class AnyRule : Rule {
    override fun matches(text: String): Boolean {
        return listOf(Position.primary.matches(text), Position.secondary.matches(text)).any { it }
    }
}
