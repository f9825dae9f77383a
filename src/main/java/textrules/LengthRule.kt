/*
 * Rule matching only text longer than 1000 characters; exactly 1000 fails.
 */
package textrules

class LengthRule : Rule {
    override fun matches(text: String): Boolean {
        return text.length > 1000
    }
}
