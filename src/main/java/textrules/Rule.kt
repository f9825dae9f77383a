/*
 * Contract for a text test, used by RuleSelector to choose a rule.
 */
package textrules

interface Rule {
    fun matches(text: String): Boolean
}
