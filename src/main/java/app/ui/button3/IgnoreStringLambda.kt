/*
 * Discards its argument, so it can be passed wherever a (String) -> Unit should do nothing.
 */
package app.ui.button3

object IgnoreStringLambda : (String) -> Unit {
	override fun invoke(it: String) {}
}
