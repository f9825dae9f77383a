/*
 * Defines a string callback type and two no-op instances that ignore their input.
 */
package app.ui.state

typealias StringConsumer = (String) -> Unit


object StringConsumers {
    val discardInstance: StringConsumer = { _ -> }
    val discardAltInstance: StringConsumer = { _ -> }
}
