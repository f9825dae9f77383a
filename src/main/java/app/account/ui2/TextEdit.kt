/*
 * An immutable value that holds one replacement string, newText.
 */
package app.account.ui2

class TextEdit(
    val newText: String
)
