/*
 * Returns the first default rule matching the text, trying AnyRule before LengthRule, else null.
 */
package textrules

class RuleSelector {

    private val rules: List<Rule> = defaultRules

    fun select(text: String): Rule? {
        return rules.firstOrNull { it.matches(text) }
    }

    companion object {
        private val defaultRules: List<Rule> = listOf(
            AnyRule(),
            LengthRule()
        )
    }
}
