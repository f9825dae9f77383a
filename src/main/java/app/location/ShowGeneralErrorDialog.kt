/*
 * A dialog model whose equality and hash depend only on title and message.
 */
package app.location

import text.DialogText

class ShowGeneralErrorDialog(
    @JvmField val title: DialogText,
    @JvmField val message: DialogText
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowGeneralErrorDialog) {
            return false
        }
        return title == other.title && message == other.message
    }

    override fun hashCode(): Int {
        val i = title.hashCode() * 31
        // For example, with title hash 2 and message hash 3, the result is (3 + 2 × 31) × 31 =
        // 2015.
        return (message.hashCode() + i) * 31
    }

    override fun toString(): String {
        // throwable and buttonText are fixed text here, since the class holds neither value.
        return "ShowGeneralErrorDialog(throwable=null, title=$title, message=$message, buttonText=null)"
    }
}
