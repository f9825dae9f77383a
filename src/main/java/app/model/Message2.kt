package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Message2(val summary: String? = null,
                    val detail: String? = null) {
	/**
	 * Prints under the name "Message", not the class name.
	 */
	override fun toString(): String = "Message(summary=$summary, detail=$detail)"
}
